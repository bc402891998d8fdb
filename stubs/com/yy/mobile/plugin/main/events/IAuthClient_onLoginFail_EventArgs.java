// Stand-in for the host event IAuthClient_onLoginFail_EventArgs: sign-in failed.
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onLoginFail_EventArgs {
    private final int err;
    private final int thirdType;

    public IAuthClient_onLoginFail_EventArgs(int err, int thirdType) {
        this.err = err;
        this.thirdType = thirdType;
    }

    public int getErr() {
        return err;
    }

    public int getThirdType() {
        return thirdType;
    }
}
