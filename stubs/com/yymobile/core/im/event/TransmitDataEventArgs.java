// Stand-in for the host's im events: raw data a page passes to the host.
package com.yymobile.core.im.event;

public class TransmitDataEventArgs {
    private final String data;

    public TransmitDataEventArgs(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
