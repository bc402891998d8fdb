// Stand-in for the host's bridge to the APIs of other plug-ins: the partner's recharge action (unpaid).
package com.yy.mobile.replugin;

import com.teldafen.mobile.meipai.api.YY2MPRechargeAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ApiBridge {
    INSTANCE;

    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    ApiBridge() {
        apis.put(YY2MPRechargeAction.class, new YY2MPRechargeAction.Unpaid());
    }

    @SuppressWarnings("unchecked")
    public <T> T getApi(Class<T> cls) {
        return (T) apis.get(cls);
    }
}
