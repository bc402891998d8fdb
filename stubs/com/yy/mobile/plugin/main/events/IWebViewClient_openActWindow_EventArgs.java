// Stand-in for the host event IWebViewClient_openActWindow_EventArgs: asks the host to open the upper-layer act window.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_openActWindow_EventArgs {
    public final String rawParams;

    public IWebViewClient_openActWindow_EventArgs(String rawParams) {
        this.rawParams = rawParams;
    }
}
