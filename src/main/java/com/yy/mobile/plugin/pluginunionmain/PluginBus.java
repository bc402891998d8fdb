package com.yy.mobile.plugin.pluginunionmain;

import com.yy.mobile.RxBus;

/**
 * This plug-in's event bus: the host's bus, so that its subscribers get what the plug-in posts.
 */
public enum PluginBus {
    INSTANCE;

    /**
     * Looks up the host's default bus on every call. The enum keeps no bus of its own.
     */
    public RxBus get() {
        return RxBus.getDefault();
    }
}
