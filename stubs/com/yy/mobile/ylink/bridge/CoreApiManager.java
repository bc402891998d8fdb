// Stand-in for the host's API lookup across the plug-in bridge: the page API (no sign-in) and the plug-in
// center (no owner rights).
package com.yy.mobile.ylink.bridge;

import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yymobile.core.plugincenter.PluginCenterApiExtend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoreApiManager {
    private static final CoreApiManager INSTANCE = new CoreApiManager();

    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    private CoreApiManager() {
        apis.put(BaseFragmentApi.class, new BaseFragmentApi.NoSignIn());
        apis.put(PluginCenterApiExtend.class, new PluginCenterApiExtend.NoRights());
    }

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getApi(Class<T> cls) {
        return (T) apis.get(cls);
    }
}
