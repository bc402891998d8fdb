// Stand-in for the host's web popup service: it keeps the popups opened on each page (the page's Activity)
// until they are closed, each a dialog with a WebView of the popup's url.
package com.yymobile.core.webview.popup;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public interface IWebViewPopupCore {
    void showWebViewPopupComponent(FragmentActivity act, WebViewPopupParam p);

    void closeWebViewPopupComponent(FragmentActivity act);

    class Popups implements IWebViewPopupCore {
        public final Map<FragmentActivity, List<WebViewPopupParam>> open = new WeakHashMap<>();
        private final Map<FragmentActivity, List<Dialog>> dialogs = new WeakHashMap<>();

        @Override
        public void showWebViewPopupComponent(FragmentActivity act, WebViewPopupParam p) {
            if (!open.containsKey(act)) {
                open.put(act, new ArrayList<WebViewPopupParam>());
                dialogs.put(act, new ArrayList<Dialog>());
            }
            open.get(act).add(p);
            WebView webView = new WebView(act);
            if (p != null && p.url != null) {
                webView.loadUrl(p.url);
            }
            Dialog dialog = new Dialog(act);
            dialog.setContentView(webView);
            dialog.show();
            dialogs.get(act).add(dialog);
        }

        @Override
        public void closeWebViewPopupComponent(FragmentActivity act) {
            open.remove(act);
            List<Dialog> shown = dialogs.remove(act);
            if (shown != null) {
                for (Dialog dialog : shown) {
                    dialog.dismiss();
                }
            }
        }
    }
}
