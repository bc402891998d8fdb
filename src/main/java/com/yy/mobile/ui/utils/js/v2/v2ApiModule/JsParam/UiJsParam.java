/*
 * Carries a page's context into the ui JS methods: the base class keeps the Activity holder and JS
 * method delegate, and this class adds an optional UI delegate and a weak holder of the WebView's
 * common methods.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam;

import android.app.Activity;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.js.JsMethodDelegate;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.webview.purewebview.IWebviewCommonMethod;

import java.lang.ref.WeakReference;

/**
 * 页面调用的上下文：调用页面的 Activity；跨进程的页面另有代理。
 * The page's UI delegate and the holder of its WebView are there when the page hands them in.
 */
public class UiJsParam extends BaseCrossProcessApiParam {
    private final UIDelegate mUiDelegate;
    /**
     * Held weakly, so get() may return null once the WebView owner is gone.
     */
    private final WeakReference<IWebviewCommonMethod> mWebviewCommonMethodHolder;

    /**
     * The short form leaves both extras null, so methods reading them must cope with null.
     */
    public UiJsParam(WeakReference<Activity> contextHolder, JsMethodDelegate jsMethodDelegate) {
        this(contextHolder, jsMethodDelegate, null, null);
    }

    public UiJsParam(WeakReference<Activity> contextHolder, JsMethodDelegate jsMethodDelegate, UIDelegate uiDelegate,
                     WeakReference<IWebviewCommonMethod> webviewCommonMethodHolder) {
        super(contextHolder, jsMethodDelegate);
        mUiDelegate = uiDelegate;
        mWebviewCommonMethodHolder = webviewCommonMethodHolder;
    }

    public UIDelegate getMUiDelegate() {
        return mUiDelegate;
    }

    public WeakReference<IWebviewCommonMethod> getMWebviewCommonMethodHolder() {
        return mWebviewCommonMethodHolder;
    }
}
