// Stand-in for the host event IWebViewClient_txCerticate_EventArgs: asks the host to start the certification the params describe.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_txCerticate_EventArgs {
    public final String rawParams;

    public IWebViewClient_txCerticate_EventArgs(String rawParams) {
        this.rawParams = rawParams;
    }
}
