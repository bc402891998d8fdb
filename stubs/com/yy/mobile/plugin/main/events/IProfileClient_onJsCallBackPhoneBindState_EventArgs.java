// Stand-in for the host event IProfileClient_onJsCallBackPhoneBindState_EventArgs: the phone-binding result that the page reported.
package com.yy.mobile.plugin.main.events;

public class IProfileClient_onJsCallBackPhoneBindState_EventArgs {
    private final String code;
    private final String uid;

    public IProfileClient_onJsCallBackPhoneBindState_EventArgs(String code, String uid) {
        this.code = code;
        this.uid = uid;
    }

    public String getCode() {
        return code;
    }

    public String getUid() {
        return uid;
    }
}
