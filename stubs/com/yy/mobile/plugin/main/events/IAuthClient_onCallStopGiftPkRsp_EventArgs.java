// Stand-in for the host event IAuthClient_onCallStopGiftPkRsp_EventArgs: the host's answer to a stop-gift-PK request (0: stopped).
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onCallStopGiftPkRsp_EventArgs {
    private final int res;

    public IAuthClient_onCallStopGiftPkRsp_EventArgs(int res) {
        this.res = res;
    }

    public int getRes() {
        return res;
    }
}
