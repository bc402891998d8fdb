// Stand-in for the host's core registry: the host's cores (services), each a plain stand-in.
package com.yymobile.core;

import com.yymobile.core.channel.IChannelLinkCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.user.IUserCore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ICoreManagerBase {
    private static final Map<Class<?>, Object> CORES = new ConcurrentHashMap<>();

    static {
        CORES.put(IChannelLinkCore.class, new IChannelLinkCore.NotInChannel());
        CORES.put(IUserCore.class, new IUserCore.NoCachedUsers());
        CORES.put(IHiidoStatisticCore.class, new IHiidoStatisticCore.NotReporting());
    }

    /** The core that implements cls, or null when the host has none. */
    @SuppressWarnings("unchecked")
    public static <T> T getCore(Class<T> cls) {
        return (T) CORES.get(cls);
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return getCore(IChannelLinkCore.class);
    }
}
