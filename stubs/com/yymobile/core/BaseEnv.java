// Stand-in for the host's environment settings: the base of Env, with the service environment kinds.
package com.yymobile.core;

public class BaseEnv {
    public enum SvcSetting {
        Product,
        Test
    }

    public enum SvcFlavorSetting {
        VIVO
    }
}
