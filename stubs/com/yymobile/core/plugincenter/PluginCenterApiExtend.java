// Stand-in for the host's plug-in center: the user has no channel-owner rights.
package com.yymobile.core.plugincenter;

public interface PluginCenterApiExtend {
    boolean hasOwRights();

    class NoRights implements PluginCenterApiExtend {
        @Override
        public boolean hasOwRights() {
            return false;
        }
    }
}
