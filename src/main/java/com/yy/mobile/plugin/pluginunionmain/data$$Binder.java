/*
 * Routes calls from JavaScript for the module named "data" to native handler objects. Each handler
 * is built on first use and cached by its class name, so later calls, and other method names
 * served by the same class, reuse one instance. inject must run before invoke, because it creates
 * the cache map that invoke reads and fills the name list that contains answers from. invoke
 * compares the method name against a fixed chain of string literals, takes an optional Context
 * from the parameter's holder, and forwards the raw param string, that context, the parameter cast
 * to UiJsParam and the callback, returning the handler's string. release lets every cached handler
 * that is a JsLifecycleProvider free its resources, without removing it from the cache.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.js.ExecuteJsMethod;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *@描述 解析路由
 *
 */
public class data$$Binder implements JsBinder {

    /**
     * Handler cache keyed by each handler's fully-qualified class name written as a string. It is
     * null until the first inject, so an invoke before that throws a NullPointerException on its
     * first lookup. There is one entry per class, not per method name: webBusInvoke and
     * webBusCallBack both find the entry under the WebBus key and call the same object.
     */
    private Map<String, Object> objects;

    /**
     * Names accepted by contains. It must list exactly the names that invoke has branches for. A
     * name here without a branch would pass contains and then get the not-matched error string. A
     * branch with no name here would be unreachable for callers that test contains first. Null
     * until the first inject.
     */
    private List<String> methods;

    /**
     * Resets the binder by emptying the handler cache and rebuilding the name list. Handlers
     * cached before are dropped without their release being called, so a caller that needs them
     * released calls release before inject. Calling inject more than once is harmless for the
     * list, because it is cleared before being refilled.
     */
    @Override
    public void inject() {
        // The map is created only on the first call; later inject calls keep the same map object
        // and just clear it.
        if (objects == null) {
            objects = new ConcurrentHashMap<String, Object>();
        }
        // After this clear, no handler instance, and none of the state it holds, survives a
        // re-inject; the next invoke of any method builds a fresh one.
        objects.clear();
        if (methods == null) {
            // A copy-on-write list lets contains read without locking while inject rewrites the
            // list. Each add copies the backing array, which with 50 names happens 50 times per
            // inject.
            methods = new CopyOnWriteArrayList<String>();
        }
        // Without this clear, a second inject would append the 50 names again and leave 100
        // entries. contains would still answer the same, but the list would keep growing on every
        // inject.
        methods.clear();
        // The names are added in the same order as the branches in invoke, so a missing or extra
        // name shows up when the two sequences are compared side by side. These first four names
        // are all served by one shared WebBus instance.
        methods.add("webBusUnRegister");
        methods.add("webBusCallBack");
        methods.add("webBusInvoke");
        methods.add("webBusSendYYP");
        // getImei and getMac each have their own handler class, GetImei and GetMac, so each gets a
        // separate cache entry.
        methods.add("getImei");
        methods.add("getMac");
        // The next four names all go to one ChannelInfoManager instance, each calling the method
        // of the same name on it.
        methods.add("getChannelTopASid");
        methods.add("getChannelTopSid");
        methods.add("getChannelSubSid");
        methods.add("getChannelTopMicUid");
        methods.add("toThumbnailBase64");
        // This getter and the setter below both reach a single ChickenRecordShow instance.
        methods.add("getChickenRecordShow");
        methods.add("setChickenRecordShow");
        // Matching is case-sensitive. The registered name is checkinStatus even though its handler
        // class is spelled CheckInStatus, so a JavaScript call using "checkInStatus" is rejected
        // by contains and gets the not-matched error from invoke.
        methods.add("checkinStatus");
        methods.add("videoPlayCtrl");
        methods.add("miWebTicket");
        methods.add("queryFreeGift");
        // getWebDataFromDisk and persistWebData share one GetWebDataFromDisk instance, so the
        // write call goes to a class whose name describes only the read side.
        methods.add("getWebDataFromDisk");
        methods.add("persistWebData");
        methods.add("isShowDiamond");
        // quitChannel and joinChannel share one ChannelLinkManager instance.
        methods.add("quitChannel");
        methods.add("joinChannel");
        methods.add("getNotificationPermission");
        methods.add("followAnchor");
        methods.add("transmitData");
        methods.add("postNotification");
        methods.add("sendGift");
        methods.add("grabChestResultWebView");
        // getAbTestValue is served by the ABTestValue class and getVipInfo further down by
        // MyVipInfo. The handler class cannot be derived from the method name, and the mapping
        // exists only in the branches of invoke.
        methods.add("getAbTestValue");
        methods.add("getChannelSource");
        methods.add("myImid");
        methods.add("getYYVersion");
        methods.add("isPluginLoaded");
        methods.add("webTicket");
        methods.add("deviceData");
        methods.add("getVipInfo");
        methods.add("isLogined");
        methods.add("sendGiftInPaid");
        methods.add("weekCardBuySuccess");
        // Both the plain name and the V2 name reach the same BatchQueryFollowStatus instance, but
        // they call different methods on it: batchQueryFollowStatus and batchQueryFollowStatusV2.
        methods.add("batchQueryFollowStatus");
        methods.add("batchQueryFollowStatusV2");
        methods.add("myUid");
        methods.add("currentLoginUserInfo");
        // The four names from here through turnTableLottery are all handled by one
        // TurnTableSendCommand instance. registerCommand, sendCommand,
        // unRegisterAllCommandWithRespondID and turnTableLottery therefore all call into the same
        // object.
        methods.add("sendCommand");
        methods.add("registerCommand");
        methods.add("unRegisterAllCommandWithRespondID");
        methods.add("turnTableLottery");
        // The last three names go to YYPService, whose methods take a different argument list from
        // the other handlers: param and callback, plus a Context or Activity for
        // unSubscribeServerApi only.
        methods.add("subscribeServerApi");
        methods.add("unSubscribeServerApi");
        methods.add("sendDataApi");
    }

    /**
     * Dispatches one JavaScript call by exact name match and returns the handler's string result.
     * Preconditions: inject has run, and for the 47 names other than the three YYPService ones,
     * baseApiParam is either null or a UiJsParam. The parameter is cast to UiJsParam before being
     * handed over, so any other JsApiParam type throws ClassCastException before the handler runs.
     * The callback is passed through untouched, so any later reply depends on the handler.
     */
    @Override
    public String invoke(String method, String param, IApiModule.IJSCallback callback, JsApiParam baseApiParam) {
        // A null name returns null before any comparison. The literal-first equals calls below
        // would also tolerate null, but they would fall through to the not-matched error string
        // instead.
        if (method == null) {
            return null;
        }
        // Only the delegated path of unSubscribeServerApi leaves this unassigned, so that path
        // returns null.
        String payback = null;

        // Each branch follows the same three steps: get or create the handler in the cache, pull
        // an optional Context, then cast and call. The notes on this first branch hold for every
        // later branch that calls a handler with four arguments.
        if ("webBusUnRegister".equals(method)) {
            // The lookup key is the handler's class name built by concatenation, and the split
            // point does not matter. "com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" + ".WebBus"
            // and "com.yy.mobile.ui.utils.js.v2.v2ApiModule" + ".data.WebBus" give the same
            // string, so the put below and the get in the call hit one entry. A typo in either key
            // would make the call find null and throw.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".WebBus") == null) {
                // Created with the no-argument constructor on the first call of any WebBus method
                // after inject, then reused until the next inject clears the cache.
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.WebBus", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus());
            }
            // The Context stays null when baseApiParam is null, when it has no context holder, or
            // when the holder yields null, so handlers receive a null context in any of those
            // cases.
            Context context = null;
            // Both checks are needed: baseApiParam may be null, and a non-null parameter may still
            // return no holder.
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // The instance is fetched from the map again rather than kept from the put, so
            // whatever the map holds at this moment is called. Casting a null baseApiParam to
            // UiJsParam yields null without error, so in that case the handler receives null for
            // both its context and its parameter.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".WebBus")).webBusUnRegister(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("webBusCallBack".equals(method)) {
            // Same cache entry as webBusUnRegister, webBusInvoke and webBusSendYYP; whichever of
            // the four runs first after inject creates the shared WebBus.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".WebBus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.WebBus", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // Forwards to the WebBus method of the same name with the same four arguments as the
            // neighbouring branches.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".WebBus")).webBusCallBack(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("webBusInvoke".equals(method)) {
            // The key matches the one checked for webBusUnRegister, so this name does not create a
            // second WebBus.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".WebBus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.WebBus", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".WebBus")).webBusInvoke(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("webBusSendYYP".equals(method)) {
            // If this is the first WebBus name called after inject, it creates the instance that
            // the other three then reuse.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".WebBus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.WebBus", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".WebBus")).webBusSendYYP(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getImei".equals(method)) {
            // GetImei has its own key, so it is built only when getImei itself is called.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GetImei") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GetImei", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetImei());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // invoke returns the handler's string unchanged, including null.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetImei) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GetImei")).getImei(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getMac".equals(method)) {
            // GetMac is separate from GetImei; calling one never creates the other.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GetMac") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GetMac", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetMac());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetMac) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GetMac")).getMac(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getChannelTopASid".equals(method)) {
            // First of four names keyed on ChannelInfoManager; getChannelTopSid, getChannelSubSid
            // and getChannelTopMicUid below find this same entry.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChannelInfoManager", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // Calls getChannelTopASid on the shared ChannelInfoManager.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChannelInfoManager")).getChannelTopASid(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getChannelTopSid".equals(method)) {
            // Reuses the ChannelInfoManager entry if any of the channel-info names has already run
            // since inject.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChannelInfoManager", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChannelInfoManager")).getChannelTopSid(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getChannelSubSid".equals(method)) {
            // Same ChannelInfoManager entry; only the method called on it differs.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChannelInfoManager", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChannelInfoManager")).getChannelSubSid(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getChannelTopMicUid".equals(method)) {
            // Last of the four ChannelInfoManager names.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChannelInfoManager", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChannelInfoManager")).getChannelTopMicUid(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("toThumbnailBase64".equals(method)) {
            // ThumbnailBase64 is used only by toThumbnailBase64.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ThumbnailBase64") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ThumbnailBase64", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ThumbnailBase64());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ThumbnailBase64) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ThumbnailBase64")).toThumbnailBase64(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getChickenRecordShow".equals(method)) {
            // Shared key with setChickenRecordShow below, so the getter and setter act on one
            // instance.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChickenRecordShow") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChickenRecordShow", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChickenRecordShow")).getChickenRecordShow(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("setChickenRecordShow".equals(method)) {
            // Finds the ChickenRecordShow created by getChickenRecordShow if that ran first, and
            // the reverse also holds.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChickenRecordShow") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChickenRecordShow", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChickenRecordShow")).setChickenRecordShow(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("checkinStatus".equals(method)) {
            // The matched name checkinStatus and the class name CheckInStatus differ in case. The
            // key follows the class spelling, the comparison follows the method spelling.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".CheckInStatus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.CheckInStatus", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CheckInStatus());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CheckInStatus) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".CheckInStatus")).checkinStatus(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("videoPlayCtrl".equals(method)) {
            // VideoPlayCtrl is used only by videoPlayCtrl.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".VideoPlayCtrl") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.VideoPlayCtrl", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.VideoPlayCtrl());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.VideoPlayCtrl) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".VideoPlayCtrl")).videoPlayCtrl(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("miWebTicket".equals(method)) {
            // MiWebTicket and the WebTicket used by webTicket further down are separate classes
            // with separate cache entries.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".MiWebTicket") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.MiWebTicket", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MiWebTicket());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MiWebTicket) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".MiWebTicket")).miWebTicket(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("queryFreeGift".equals(method)) {
            // QueryFreeGift is used only by queryFreeGift.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".QueryFreeGift") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.QueryFreeGift", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.QueryFreeGift());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.QueryFreeGift) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".QueryFreeGift")).queryFreeGift(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getWebDataFromDisk".equals(method)) {
            // Key shared with persistWebData below.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GetWebDataFromDisk") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GetWebDataFromDisk", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GetWebDataFromDisk")).getWebDataFromDisk(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("persistWebData".equals(method)) {
            // Reuses the GetWebDataFromDisk entry created by getWebDataFromDisk, or creates it for
            // both.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GetWebDataFromDisk") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GetWebDataFromDisk", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // persistWebData is called on the same object that serves getWebDataFromDisk.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GetWebDataFromDisk")).persistWebData(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("isShowDiamond".equals(method)) {
            // IsShowDiamond is used only by isShowDiamond.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".IsShowDiamond") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.IsShowDiamond", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsShowDiamond());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsShowDiamond) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".IsShowDiamond")).isShowDiamond(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("quitChannel".equals(method)) {
            // quitChannel and joinChannel share this ChannelLinkManager key.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChannelLinkManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChannelLinkManager", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChannelLinkManager")).quitChannel(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("joinChannel".equals(method)) {
            // joinChannel reaches the same ChannelLinkManager that quitChannel uses.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ChannelLinkManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ChannelLinkManager", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ChannelLinkManager")).joinChannel(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getNotificationPermission".equals(method)) {
            // GetNotificationPermission is used only by getNotificationPermission.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GetNotificationPermission") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GetNotificationPermission", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetNotificationPermission());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetNotificationPermission) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GetNotificationPermission")).getNotificationPermission(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("followAnchor".equals(method)) {
            // FollowAnchor is used only by followAnchor.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".FollowAnchor") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.FollowAnchor", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.FollowAnchor());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.FollowAnchor) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".FollowAnchor")).followAnchor(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("transmitData".equals(method)) {
            // TransmitData is used only by transmitData.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".TransmitData") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.TransmitData", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TransmitData());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TransmitData) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".TransmitData")).transmitData(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("postNotification".equals(method)) {
            // PostNotification is used only by postNotification.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".PostNotification") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.PostNotification", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.PostNotification());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.PostNotification) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".PostNotification")).postNotification(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("sendGift".equals(method)) {
            // SendGift and the SendGiftInPaid used by sendGiftInPaid are different classes with
            // different keys, so the two never share an instance.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".SendGift") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.SendGift", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGift());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGift) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".SendGift")).sendGift(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("grabChestResultWebView".equals(method)) {
            // GrabChestResultWebView is used only by grabChestResultWebView.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GrabChestResultWebView") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GrabChestResultWebView", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GrabChestResultWebView());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GrabChestResultWebView) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GrabChestResultWebView")).grabChestResultWebView(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getAbTestValue".equals(method)) {
            // The name getAbTestValue maps to the ABTestValue class, whose key uses that
            // capitalisation.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".ABTestValue") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.ABTestValue", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ABTestValue());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ABTestValue) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".ABTestValue")).getAbTestValue(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getChannelSource".equals(method)) {
            // GetChannelSource is separate from ChannelInfoManager, so it has no shared state with
            // the channel-id methods above.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GetChannelSource") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GetChannelSource", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetChannelSource());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetChannelSource) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GetChannelSource")).getChannelSource(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("myImid".equals(method)) {
            // The matched name is myImid while the class and key are spelled MyImId.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".MyImId") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.MyImId", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyImId());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyImId) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".MyImId")).myImid(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getYYVersion".equals(method)) {
            // GetYYVersion is used only by getYYVersion.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".GetYYVersion") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.GetYYVersion", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetYYVersion());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetYYVersion) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".GetYYVersion")).getYYVersion(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("isPluginLoaded".equals(method)) {
            // IsPluginLoaded is used only by isPluginLoaded.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".IsPluginLoaded") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.IsPluginLoaded", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsPluginLoaded());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsPluginLoaded) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".IsPluginLoaded")).isPluginLoaded(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("webTicket".equals(method)) {
            // WebTicket is separate from the MiWebTicket entry used by miWebTicket.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".WebTicket") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.WebTicket", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebTicket());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebTicket) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".WebTicket")).webTicket(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("deviceData".equals(method)) {
            // DeviceData is used only by deviceData.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".DeviceData") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.DeviceData", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.DeviceData());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.DeviceData) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".DeviceData")).deviceData(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("getVipInfo".equals(method)) {
            // getVipInfo maps to the MyVipInfo class and key.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".MyVipInfo") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.MyVipInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyVipInfo());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyVipInfo) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".MyVipInfo")).getVipInfo(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("isLogined".equals(method)) {
            // IsLogined is used only by isLogined.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".IsLogined") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.IsLogined", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsLogined());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsLogined) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".IsLogined")).isLogined(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("sendGiftInPaid".equals(method)) {
            // SendGiftInPaid has its own entry, independent of SendGift.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".SendGiftInPaid") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.SendGiftInPaid", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGiftInPaid());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGiftInPaid) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".SendGiftInPaid")).sendGiftInPaid(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("weekCardBuySuccess".equals(method)) {
            // This key is split as "...v2ApiModule" + ".data.WeekCardBuySuccess", while the call
            // below splits it as "...v2ApiModule.data" + ".WeekCardBuySuccess". Both give the same
            // string, so the call finds the instance stored here.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                    ".data.WeekCardBuySuccess") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.WeekCardBuySuccess", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WeekCardBuySuccess());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WeekCardBuySuccess) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".WeekCardBuySuccess")).weekCardBuySuccess(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("batchQueryFollowStatus".equals(method)) {
            // Shared by batchQueryFollowStatus and batchQueryFollowStatusV2, and split at a
            // different point from the call's key, with the same resulting string.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                    ".data.BatchQueryFollowStatus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.BatchQueryFollowStatus", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".BatchQueryFollowStatus")).batchQueryFollowStatus(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("batchQueryFollowStatusV2".equals(method)) {
            // Finds the BatchQueryFollowStatus created by the non-V2 name if that ran first.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                    ".data.BatchQueryFollowStatus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.BatchQueryFollowStatus", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // Only the method differs from the previous branch: batchQueryFollowStatusV2 on the
            // same instance.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".BatchQueryFollowStatus")).batchQueryFollowStatusV2(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("myUid".equals(method)) {
            // MyUid is used only by myUid.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".MyUid") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.MyUid", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyUid());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyUid) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".MyUid")).myUid(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("currentLoginUserInfo".equals(method)) {
            // Split differently from the call's key, as with WeekCardBuySuccess; the
            // concatenations are equal.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                    ".data.CurrentLoginUserInfo") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.CurrentLoginUserInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CurrentLoginUserInfo());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CurrentLoginUserInfo) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".CurrentLoginUserInfo")).currentLoginUserInfo(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("sendCommand".equals(method)) {
            // First of four names sharing the TurnTableSendCommand entry.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.TurnTableSendCommand", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".TurnTableSendCommand")).sendCommand(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("registerCommand".equals(method)) {
            // registerCommand reuses the TurnTableSendCommand that sendCommand may already have
            // created.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.TurnTableSendCommand", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".TurnTableSendCommand")).registerCommand(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("unRegisterAllCommandWithRespondID".equals(method)) {
            // Same TurnTableSendCommand entry as sendCommand and registerCommand.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.TurnTableSendCommand", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".TurnTableSendCommand")).unRegisterAllCommandWithRespondID(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("turnTableLottery".equals(method)) {
            // turnTableLottery also goes to TurnTableSendCommand, not to a class of its own.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                    ".TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".data.TurnTableSendCommand", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data" +
                            ".TurnTableSendCommand")).turnTableLottery(param, context, (UiJsParam) baseApiParam,
                    callback);
        } else if ("subscribeServerApi".equals(method)) {
            // The YYPService key sits under the yyph5portocol package segment rather than data,
            // spelled as in that package name. All three YYPService branches use this key.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol" +
                    ".YYPService") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".yyph5portocol.YYPService", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // subscribeServerApi receives only param and callback. baseApiParam is not cast here,
            // so any JsApiParam subtype, or null, is accepted.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                            ".yyph5portocol.YYPService")).subscribeServerApi(param, callback);
        } else if ("unSubscribeServerApi".equals(method)) {
            // Shares the YYPService entry with subscribeServerApi and sendDataApi, so
            // unsubscribing acts on the same object that subscribing used.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol" +
                    ".YYPService") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".yyph5portocol.YYPService", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService());
            }
            // This Context is used only by the two local call paths below.
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // 跨进程调用
            if (baseApiParam != null && baseApiParam instanceof BaseCrossProcessApiParam) {
                // The cast cannot fail because the instanceof test above has already passed.
                BaseCrossProcessApiParam crossProcessParam = (BaseCrossProcessApiParam) baseApiParam;
                // With a delegate present, the call is handed to the delegate and invoke returns
                // null straight away, because payback is never set on this path. The only link
                // back to the JavaScript side is the callback captured by the anonymous class.
                if (crossProcessParam != null && crossProcessParam.getJsMethodDelegate() != null) {
                    // 跨进程时, 交由代理执行
                    crossProcessParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {

                        // Runs when the delegate calls it, with an Activity supplied by the
                        // delegate in place of the holder Context used on the local paths. The
                        // YYPService is looked up from the cache when this runs, not when invoke
                        // ran, and the result of unSubscribeServerApi is discarded here.
                        @Override
                        public void onExecuteJsMethod(Activity activity) {
                            ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService) objects.get
                                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                                            ".yyph5portocol.YYPService")).unSubscribeServerApi(param, callback, activity);
                        }
                    });
                } else {
                    // A cross-process parameter without a delegate falls back to the same local
                    // call that a plain parameter gets, using the holder's Context.
                    payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService) objects.get
                            ("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                                    ".yyph5portocol.YYPService")).unSubscribeServerApi(param, callback, context);
                }
            } else {
                // 本地方法调用
                payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService) objects.get
                        ("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                                ".yyph5portocol.YYPService")).unSubscribeServerApi(param, callback, context);
            }
        } else if ("sendDataApi".equals(method)) {
            // Same YYPService key as the subscribe and unsubscribe branches.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol" +
                    ".YYPService") == null) {
                // Built through the imported simple name YYPService, the same class the other
                // branches name in full, so the casts in every YYPService branch succeed whichever
                // branch created the entry.
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                        ".yyph5portocol.YYPService", new YYPService());
            }
            Context context = null;
            if (baseApiParam != null && baseApiParam.getContextHolder() != null) {
                context = baseApiParam.getContextHolder().get();
            }
            // Like subscribeServerApi, sendDataApi receives only param and callback.
            payback = ((com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService) objects.get
                    ("com.yy.mobile.ui.utils.js.v2.v2ApiModule" +
                            ".yyph5portocol.YYPService")).sendDataApi(param, callback);
        } else {
            // Any name without a branch returns this fixed error text directly, without using
            // payback; after inject, contains returns false for such names.
            return "error:not match the method";
        }
        // Either the chosen handler's string or null from the delegated unsubscribe path.
        return payback;
    }

    /**
     * Gives cached handlers a chance to free resources, but leaves them in the cache. Later invoke
     * calls keep using the same released instances until inject clears the map.
     */
    @Override
    public void release() {
        // The null check lets release be called before inject without error.
        if (objects != null && objects.values() != null) {
            // Iterating the map's values visits each cached instance once. A handler shared by
            // several names, such as the one WebBus behind four names, is released exactly once.
            for (Object object : objects.values()) {
                // Handlers that do not implement JsLifecycleProvider are skipped; instanceof is
                // already false for null.
                if (object != null && object instanceof JsLifecycleProvider) {
                    ((JsLifecycleProvider) object).release();
                }
            }
        }
    }

    /**
     * Exact, case-sensitive membership test against the names filled by inject. It returns false
     * before the first inject, and false for null because the list never holds null.
     */
    @Override
    public boolean contains(String param) {
        // methods is null only before the first inject.
        if (methods != null) {
            return methods.contains(param);
        }
        return false;
    }

    /**
     * Fixed module name "data", the same text that prefixes this class's name.
     */
    @Override
    public String getModuleName() {
        return "data";
    }
}
