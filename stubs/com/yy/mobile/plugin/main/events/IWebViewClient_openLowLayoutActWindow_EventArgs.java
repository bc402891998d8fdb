// Stand-in for the host event IWebViewClient_openLowLayoutActWindow_EventArgs: asks the host to open the low-layout act window.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_openLowLayoutActWindow_EventArgs {
    public final String rawParams;

    public IWebViewClient_openLowLayoutActWindow_EventArgs(String rawParams) {
        this.rawParams = rawParams;
    }
}
