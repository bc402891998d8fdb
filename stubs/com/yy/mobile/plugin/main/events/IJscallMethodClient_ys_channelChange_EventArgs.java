// Stand-in for the host event IJscallMethodClient_ys_channelChange_EventArgs: asks the host to switch to another channel.
package com.yy.mobile.plugin.main.events;

public class IJscallMethodClient_ys_channelChange_EventArgs {
    public final long topSid;
    public final long subSid;

    public IJscallMethodClient_ys_channelChange_EventArgs(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
    }
}
