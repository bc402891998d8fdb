// Stand-in for the host's events: a YYP packet that no target claimed.
package com.yy.mobile.plugin.main.events;

public class IEntClient_onReceiveWithOutTarget_EventArgs {
    private final int maxType;
    private final int minType;
    private final byte[] payload;

    public IEntClient_onReceiveWithOutTarget_EventArgs(int maxType, int minType, byte[] payload) {
        this.maxType = maxType;
        this.minType = minType;
        this.payload = payload;
    }

    public int getMaxType() {
        return maxType;
    }

    public int getMinType() {
        return minType;
    }

    public byte[] getPayload() {
        return payload;
    }
}
