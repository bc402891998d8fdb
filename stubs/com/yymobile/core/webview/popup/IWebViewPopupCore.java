// Stand-in for the host's web popup service: it keeps the popups opened on each page (the page's Activity)
// until they are closed; it draws none.
package com.yymobile.core.webview.popup;

import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public interface IWebViewPopupCore {
    void showWebViewPopupComponent(FragmentActivity act, WebViewPopupParam p);

    void closeWebViewPopupComponent(FragmentActivity act);

    class Popups implements IWebViewPopupCore {
        public final Map<FragmentActivity, List<WebViewPopupParam>> open = new WeakHashMap<>();

        @Override
        public void showWebViewPopupComponent(FragmentActivity act, WebViewPopupParam p) {
            if (!open.containsKey(act)) {
                open.put(act, new ArrayList<WebViewPopupParam>());
            }
            open.get(act).add(p);
        }

        @Override
        public void closeWebViewPopupComponent(FragmentActivity act) {
            open.remove(act);
        }
    }
}
