// Stand-in for the host's A/B-test SDK: it holds the experiment values the app was given; none by default.
package com.yy.abtest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YYABTestSDK {
    private static final YYABTestSDK INSTANCE = new YYABTestSDK();

    /** Experiment value by key, as the A/B-test server assigned them. */
    public final Map<String, String> configs = new ConcurrentHashMap<>();

    public static YYABTestSDK getInstance() {
        return INSTANCE;
    }

    /** The value of the experiment key, or null when the app is in no such experiment. */
    public String getConfigNotReportHido(String key) {
        return configs.get(key);
    }
}
