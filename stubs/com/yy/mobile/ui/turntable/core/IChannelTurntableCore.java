// Stand-in for the host's turntable server: it records each request and holds the page callbacks
// registered for responses; no turntable runs, so a request is answered with an error on each of them.
package com.yy.mobile.ui.turntable.core;

import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public interface IChannelTurntableCore {
    void registerJSCommand(String responseId, IApiModule.IJSCallback callback);

    void queryCommonTurnTable(String onlyKey, int platform, int requestId, Map<String, String> extend);

    void unRegisterJSBroadCastCommand(String responseId);

    class Turntable implements IChannelTurntableCore {
        /** The requests sent, in order, e.g. "wheel 2 101 {a=1}". */
        public final List<String> requests = new CopyOnWriteArrayList<>();
        /** The page callbacks by response id. */
        public final Map<String, IApiModule.IJSCallback> commands = new ConcurrentHashMap<>();

        @Override
        public void registerJSCommand(String responseId, IApiModule.IJSCallback callback) {
            if (callback != null) {
                commands.put(responseId, callback);
            }
        }

        @Override
        public void queryCommonTurnTable(String onlyKey, int platform, int requestId, Map<String, String> extend) {
            requests.add(onlyKey + " " + platform + " " + requestId + " " + extend);
            ResultData<String> error = new ResultData<>(-1);
            error.msg = "no turntable " + onlyKey;
            for (IApiModule.IJSCallback callback : commands.values()) {
                callback.invokeCallback("'" + JsonParser.toJson(error) + "'");
            }
        }

        @Override
        public void unRegisterJSBroadCastCommand(String responseId) {
            commands.remove(responseId);
        }
    }
}
