// Stand-in for the host event IAuthClient_onStopGiftPk_EventArgs: asks the host to stop the running gift PK.
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onStopGiftPk_EventArgs {
    public final int pking;

    public IAuthClient_onStopGiftPk_EventArgs(int pking) {
        this.pking = pking;
    }
}
