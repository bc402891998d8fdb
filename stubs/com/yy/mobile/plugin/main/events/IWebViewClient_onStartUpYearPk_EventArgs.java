// Stand-in for the host event IWebViewClient_onStartUpYearPk_EventArgs: the start-up state of the year PK.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_onStartUpYearPk_EventArgs {
    public final long sid;
    public final long ssid;
    public final int status;

    public IWebViewClient_onStartUpYearPk_EventArgs(long sid, long ssid, int status) {
        this.sid = sid;
        this.ssid = ssid;
        this.status = status;
    }
}
