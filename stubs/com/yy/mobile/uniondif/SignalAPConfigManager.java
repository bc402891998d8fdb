// Stand-in for the host's signalling access-point setting: "" is the product environment, the test
// SDK config text selects the test one. It only holds the setting.
package com.yy.mobile.uniondif;

public class SignalAPConfigManager {
    private static volatile String signalApConfig = "";

    public static void setSignalApConfig(String config) {
        signalApConfig = config;
    }

    public static String getSignalApConfig() {
        return signalApConfig;
    }
}
