// Stand-in for the host's core registry: the host's cores (services), each a plain stand-in, and the
// registered event clients.
package com.yymobile.core;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.permission.AndroidPermission;
import com.yy.mobile.ui.meidabasicvideoview.IMediaAuxiliaryVideoViewFrameCore;
import com.yy.mobile.ui.turntable.core.IChannelTurntableCore;
import com.yymobile.core.Proxy.ILivePluginProxy;
import com.yymobile.core.channel.IChannelLinkCore;
import com.yymobile.core.ent.IEntCore;
import com.yymobile.core.media.IMediaCore;
import com.yymobile.core.mobilelive.ILivePluginCore;
import com.yymobile.core.mobilelive.IMobileLiveCore;
import com.yymobile.core.pay.ILivePluginPayCore;
import com.yymobile.core.pay.IPayCore;
import com.yymobile.core.shake.IShakeCore;
import com.yymobile.core.setting.ISettingCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.user.IUserCore;
import com.yymobile.core.webview.popup.IWebViewPopupCore;
import com.yymobile.core.webbus.IWebBusCore;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ICoreManagerBase {
    private static final Map<Class<?>, Object> CORES = new ConcurrentHashMap<>();
    private static final Set<Object> CLIENTS = Collections.newSetFromMap(new ConcurrentHashMap<>());

    static {
        CORES.put(IChannelLinkCore.class, new IChannelLinkCore.Link());
        CORES.put(IUserCore.class, new IUserCore.UserCache());
        CORES.put(IHiidoStatisticCore.class, new IHiidoStatisticCore.NotReporting());
        CORES.put(IMediaCore.class, new IMediaCore.Media());
        CORES.put(IEntCore.class, new IEntCore.Server());
        CORES.put(AndroidPermission.class, new AndroidPermission.AsHeld());
        CORES.put(IShakeCore.class, new IShakeCore.Off());
        CORES.put(ILivePluginCore.class, new ILivePluginCore.NoLive());
        CORES.put(IMobileLiveCore.class, new IMobileLiveCore.NotLive());
        CORES.put(IMediaAuxiliaryVideoViewFrameCore.class, new IMediaAuxiliaryVideoViewFrameCore.NoStream());
        CORES.put(ILivePluginProxy.class, new ILivePluginProxy.Commands());
        CORES.put(IPayCore.class, new IPayCore.Unpaid());
        CORES.put(ILivePluginPayCore.class, new ILivePluginPayCore.Unpaid());
        CORES.put(IWebViewPopupCore.class, new IWebViewPopupCore.Popups());
        CORES.put(ISubscribeCore.class, new ISubscribeCore.Server());
        CORES.put(IWebBusCore.class, new IWebBusCore.Bus());
        CORES.put(IChannelTurntableCore.class, new IChannelTurntableCore.Turntable());
        CORES.put(ISettingCore.class, new ISettingCore.PageBackModeStore());
    }

    /** The core that implements cls, or null when the host has none. */
    @SuppressWarnings("unchecked")
    public static <T> T getCore(Class<T> cls) {
        return (T) CORES.get(cls);
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return getCore(IChannelLinkCore.class);
    }

    public static IEntCore getEntCore() {
        return getCore(IEntCore.class);
    }

    /** Registers an event client; an EventCompat client binds its bus events. */
    public static void addClient(Object client) {
        if (client != null && CLIENTS.add(client) && client instanceof EventCompat) {
            ((EventCompat) client).onEventBind();
        }
    }

    /** Unregisters an event client; an EventCompat client unbinds its bus events. */
    public static void removeClient(Object client) {
        if (client != null && CLIENTS.remove(client) && client instanceof EventCompat) {
            ((EventCompat) client).onEventUnBind();
        }
    }
}
