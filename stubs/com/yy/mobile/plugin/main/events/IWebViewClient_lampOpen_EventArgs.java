// Stand-in for the host event IWebViewClient_lampOpen_EventArgs: an atmosphere lamp was bought.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_lampOpen_EventArgs {
    public final String uid;
    public final String success;

    public IWebViewClient_lampOpen_EventArgs(String uid, String success) {
        this.uid = uid;
        this.success = success;
    }
}
