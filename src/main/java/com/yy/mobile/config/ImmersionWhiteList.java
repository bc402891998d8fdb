package com.yy.mobile.config;

/**
 * The immersion (status bar) white-list flag from the config centre ("immersionWhiteList"); false until the config sets it.
 */
public class ImmersionWhiteList {
    /**
     * Stays false until setData is called with true.
     */
    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
