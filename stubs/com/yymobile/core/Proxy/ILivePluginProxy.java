// Stand-in for the host's live plug-in command proxy: no command has a value (null).
package com.yymobile.core.Proxy;

public interface ILivePluginProxy {
    String object2string(String cmd);

    class Unset implements ILivePluginProxy {
        @Override
        public String object2string(String cmd) {
            return null;
        }
    }
}
