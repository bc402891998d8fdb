// Stand-in for the host's web page: access to its WebView.
package com.yy.mobile.ui.webview.purewebview;

import android.webkit.WebView;

public interface IWebviewCommonMethod {
    WebView getWebView();
}
