package com.yy.mobile.config;

/**
 * The "has notch" flag from the config centre ("hasNotch"); false until the config sets it.
 */
public class NotchConfig {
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
