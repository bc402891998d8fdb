// Stand-in for the host's live SDK app-id switch (product by default). It only holds the setting.
package com.yy.mobile.uniondif;

public class LiveKitAppidManager {
    public enum CHANNEL {
        VIVOPRODUCT,
        VIVOTEST
    }

    private static volatile CHANNEL curChannel = CHANNEL.VIVOPRODUCT;

    public static void setCurChannel(CHANNEL channel) {
        curChannel = channel;
    }

    public static CHANNEL getCurChannel() {
        return curChannel;
    }
}
