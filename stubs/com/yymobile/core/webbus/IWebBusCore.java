// Stand-in for the host's web bus between web pages: it holds the registered pages (none by default),
// records what is sent, hands a page's callBackToWeb to the callback of the invoke it answers, and
// answers sendYYP with an error, as no protocol server is reachable.
package com.yymobile.core.webbus;

import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public interface IWebBusCore {
    int unRegisterWebComponent(String webId);

    int callBackToWeb(String webBusContext, String param);

    int invokeToWeb(String webId, String method, JSONObject param, IApiModule.IJSCallback callback);

    int invokeBroadcastToWeb(String method, JSONObject param);

    void sendYYP(int reqMax, int reqMin, String param, int rspMax, int rspMin, WeakReference<IApiModule.IJSCallback> callback);

    class Bus implements IWebBusCore {
        private static final int FAILED = -1;

        /** The web ids of the pages registered on the bus. */
        public final Set<String> webIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
        /** What went over the bus, in order, e.g. "invoke page1 refresh {} webBus1". */
        public final List<String> sent = new CopyOnWriteArrayList<>();
        private final Map<String, IApiModule.IJSCallback> waiting = new ConcurrentHashMap<>();
        private final AtomicInteger contexts = new AtomicInteger();

        @Override
        public int unRegisterWebComponent(String webId) {
            return webIds.remove(webId) ? WebComponentProxy.YYWebNotificationSucceed : FAILED;
        }

        @Override
        public int callBackToWeb(String webBusContext, String param) {
            IApiModule.IJSCallback callback = waiting.remove(webBusContext);
            if (callback == null) {
                return FAILED;
            }
            callback.invokeCallback("'" + param + "'");
            return WebComponentProxy.YYWebNotificationSucceed;
        }

        @Override
        public int invokeToWeb(String webId, String method, JSONObject param, IApiModule.IJSCallback callback) {
            if (!webIds.contains(webId)) {
                return FAILED;
            }
            String context = "webBus" + contexts.incrementAndGet();
            if (callback != null) {
                waiting.put(context, callback);
            }
            sent.add("invoke " + webId + " " + method + " " + param + " " + context);
            return WebComponentProxy.YYWebNotificationSucceed;
        }

        @Override
        public int invokeBroadcastToWeb(String method, JSONObject param) {
            sent.add("broadcast " + method + " " + param);
            return WebComponentProxy.YYWebNotificationSucceed;
        }

        @Override
        public void sendYYP(int reqMax, int reqMin, String param, int rspMax, int rspMin, WeakReference<IApiModule.IJSCallback> callback) {
            sent.add("yyp " + reqMax + "." + reqMin + " " + param + " " + rspMax + "." + rspMin);
            IApiModule.IJSCallback cb = callback == null ? null : callback.get();
            if (cb != null) {
                ResultData<String> error = new ResultData<>(-1);
                error.msg = "no server answers " + reqMax + "." + reqMin;
                cb.invokeCallback("'" + JsonParser.toJson(error) + "'");
            }
        }
    }
}
