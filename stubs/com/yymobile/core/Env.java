// Stand-in for the host's environment settings: which server environment the app talks to.
package com.yymobile.core;

public class Env extends BaseEnv {
    private static final Env INSTANCE = new Env();

    private EnvUriSetting uriSetting = EnvUriSetting.Product;
    private SvcSetting svcSetting = SvcSetting.Product;
    private SvcFlavorSetting svcFlavorSetting;
    /** 1: product statistics, 2: test statistics. */
    private int hiidoEnv = 1;

    public static Env instance() {
        return INSTANCE;
    }

    public EnvUriSetting getUriSetting() {
        return uriSetting;
    }

    public void setUriSetting(EnvUriSetting uriSetting) {
        this.uriSetting = uriSetting;
    }

    public SvcSetting getSvcSetting() {
        return svcSetting;
    }

    public SvcFlavorSetting getSvcFlavorSetting() {
        return svcFlavorSetting;
    }

    public void setSvcSetting(SvcSetting svcSetting, SvcFlavorSetting svcFlavorSetting) {
        this.svcSetting = svcSetting;
        this.svcFlavorSetting = svcFlavorSetting;
    }

    public int getHiidoEnv() {
        return hiidoEnv;
    }

    public void setHiidoEnv(int hiidoEnv) {
        this.hiidoEnv = hiidoEnv;
    }
}
