// Stand-in for the host's ent service events: a YYP broadcast packet from the server.
package com.yymobile.core.ent.event;

public class IEntClient_onBroadcast_EventArgs {
    private final int max;
    private final int min;
    private final byte[] payload;

    public IEntClient_onBroadcast_EventArgs(int max, int min, byte[] payload) {
        this.max = max;
        this.min = min;
        this.payload = payload;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public byte[] getPayload() {
        return payload;
    }
}
