// Stand-in for the host event IWebViewClient_closeActWindow_EventArgs: asks the host to close the act window.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_closeActWindow_EventArgs {
    public final String rawParams;

    public IWebViewClient_closeActWindow_EventArgs(String rawParams) {
        this.rawParams = rawParams;
    }
}
