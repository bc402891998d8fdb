// Stand-in for the host's live plug-in commands: the values the live plug-in set; none by default.
package com.yymobile.core.Proxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface ILivePluginProxy {
    String object2string(String cmd);

    class Commands implements ILivePluginProxy {
        /** Value by command name, e.g. "cmdIsParentsMode". */
        public final Map<String, String> values = new ConcurrentHashMap<>();

        @Override
        public String object2string(String cmd) {
            return values.get(cmd);
        }
    }
}
