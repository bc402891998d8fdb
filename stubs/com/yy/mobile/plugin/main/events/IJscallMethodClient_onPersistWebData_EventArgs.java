// Stand-in for the host's events: web data was stored (or removed, when result is empty) under a key.
package com.yy.mobile.plugin.main.events;

public class IJscallMethodClient_onPersistWebData_EventArgs {
    private final String key;
    private final String result;

    public IJscallMethodClient_onPersistWebData_EventArgs(String key, String result) {
        this.key = key;
        this.result = result;
    }

    public String getKey() {
        return key;
    }

    public String getResult() {
        return result;
    }
}
