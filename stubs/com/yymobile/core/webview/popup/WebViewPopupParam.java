// Stand-in for the parameters of the host's web popup, read from the page's JSON.
package com.yymobile.core.webview.popup;

public class WebViewPopupParam {
    public String url;
}
