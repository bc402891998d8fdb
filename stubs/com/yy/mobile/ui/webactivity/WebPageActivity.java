// Stand-in for the host app's web page: a FragmentActivity that shows a WebView. The host builds the
// UiJsParam of a JS call from the page's Activity.
package com.yy.mobile.ui.webactivity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_reqRunJsFun_EventArgs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class WebPageActivity extends FragmentActivity {
    private Disposable runJsFun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new WebView(this));
    }

    /** The page runs in its WebView the JS function that the plug-in asks for. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        runJsFun = RxBus.getDefault().register(IWebViewClient_reqRunJsFun_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> findWebView(getWindow().getDecorView())
                        .evaluateJavascript(e.getJsFunName() + "(" + e.getParam() + ")", null));
    }

    @Override
    protected void onDestroy() {
        if (runJsFun != null) {
            runJsFun.dispose();
        }
        super.onDestroy();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
