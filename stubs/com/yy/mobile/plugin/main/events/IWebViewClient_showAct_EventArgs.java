// Stand-in for the host event IWebViewClient_showAct_EventArgs: asks the host to show the act page the params describe.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_showAct_EventArgs {
    public final String rawParams;

    public IWebViewClient_showAct_EventArgs(String rawParams) {
        this.rawParams = rawParams;
    }
}
