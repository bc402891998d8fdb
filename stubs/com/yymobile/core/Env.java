// Stand-in for the host's environment settings: which server environment the app talks to.
package com.yymobile.core;

public class Env {
    private static final Env INSTANCE = new Env();

    private EnvUriSetting uriSetting = EnvUriSetting.Product;

    public static Env instance() {
        return INSTANCE;
    }

    public EnvUriSetting getUriSetting() {
        return uriSetting;
    }

    public void setUriSetting(EnvUriSetting uriSetting) {
        this.uriSetting = uriSetting;
    }
}
