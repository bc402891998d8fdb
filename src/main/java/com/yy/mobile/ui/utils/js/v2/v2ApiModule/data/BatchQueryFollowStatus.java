/*
 * Answers two JS bridge calls that ask whether the logged-in user follows each uid in a list: V1
 * reports Boolean flags and V2 reports 1 or 0. Each call checks the params, the network and the
 * login in that order. It then registers a fresh per-call listener with CoreManager, sends a
 * no-cache batch request through ISubscribeCore, posts a 5-second timeout on the main looper and
 * stores that timeout on the listener. A result event whose follow map covers exactly the
 * requested uids makes the listener unregister itself, cancel that timeout and answer the JS
 * callback. If the timeout runs first, it unregisters the listener and reports a time-out failure.
 * All callback payloads are ResultData JSON wrapped in single quotes.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.subscribe.ISubscribeCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class BatchQueryFollowStatus implements EventCompat {
    private static final String TAG = "BatchQueryFollowStatus";
    /**
     * Timeout runnables are posted to the main looper so they run on the UI thread regardless of
     * which thread the bridge call came in on. Each call's listener keeps its own timeout, so
     * overlapping calls, including V1 and V2, keep theirs.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @JsMethod(module = "data", methodName = "batchQueryFollowStatus", description = "批量查询关注状态，接口是否可用需要询问渠道负责人")
    public String batchQueryFollowStatus(@Param(type = ParamType.JSON_PARAM) String params,
                                         @Param(type = ParamType.CONTEXT) Context context,
                                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Logs the raw params before parsing.
        MLog.info("batchQueryFollowStatus", "param:" + params);
        try {
            // Params that are not valid JSON throw here and end in the catch below, which reports
            // code -1 with the exception message.
            JSONObject json = new JSONObject(params);

            // optJSONArray gives null both when userIDs is absent and when it is not an array;
            // this exit and the next two return the error JSON as well as sending it to the
            // callback.
            JSONArray arr = json.optJSONArray("userIDs");
            if (arr == null) {
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "userIDs is null";
                if (callback != null) {
                    callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                }
                return JsonParser.toJson(resultData);
            }

            List<Long> uids = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                // optLong turns unreadable elements into 0 and numeric strings into numbers, so
                // ["12", "x", 7] becomes [12, 0, 7]; duplicates stay in this list but collapse in
                // the listener's set.
                uids.add(arr.optLong(i));
            }

            // The network check comes before the login check, so a logged-out user without network
            // gets the network message.
            if (!NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.getInstance().getAppContext())) {
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "batchQueryFollowStatus failure network is unavailable";
                String errString = JsonParser.toJson(resultData);
                if (callback != null) {
                    callback.invokeCallback("'" + errString + "'");
                }
                return errString;
            }

            if (!LoginUtil.isLogined()) {
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "batchQueryFollowStatus failure user not login";
                String errString = JsonParser.toJson(resultData);
                if (callback != null) {
                    callback.invokeCallback("'" + errString + "'");
                }
                return errString;
            }

            // Each call gets a new listener, registered before the request goes out so that it is
            // already listening when the result event is published.
            final EventObjectV1 eventObject = new EventObjectV1(callback, uids);
            CoreManager.removeClient(eventObject);
            CoreManager.addClient(eventObject);

            // The request carries the logged-in uid; the listener later compares the event's
            // anchor uid with it.
            CoreManager.getCore(ISubscribeCore.class).queryBookAnchorBatchReqNoCache(LoginUtil.getUid(), uids);

            // The runnable is stored on the listener so that a matching result can cancel it; when
            // it runs, it unregisters the listener before reporting, so a later result no longer
            // reaches this call's callback.
            eventObject.queryFollowStatusTimeOutRunnable = new Runnable() {
                @Override
                public void run() {
                    CoreManager.removeClient(eventObject);

                    ResultData resultData = new ResultData();
                    resultData.code = -1;
                    resultData.msg = "batchQueryFollowStatus failure,time out ";
                    String errString = JsonParser.toJson(resultData);
                    if (callback != null) {
                        callback.invokeCallback("'" + errString + "'");
                    }
                }
            };
            // The delay is 5000 ms, counted from after the request is sent.
            mHandler.postDelayed(eventObject.queryFollowStatusTimeOutRunnable, 5000);
        } catch (Throwable th) {
            // Any Throwable, including JSON errors, is reported as code -1 with its message;
            // unlike the early exits, this path returns an empty string.
            ResultData resultData = new ResultData();
            resultData.code = -1;
            resultData.msg = th == null ? "" : th.getMessage();
            String errString = JsonParser.toJson(resultData);
            if (callback != null) {
                callback.invokeCallback("'" + errString + "'");
            }
        }
        // Once the request is sent, the answer reaches JS only through the callback.
        return "";
    }

    /**
     * One-shot listener bound to a single JS callback; it unregisters itself on the first result
     * event whose follow map holds exactly the uids it asked for.
     */
    class EventObjectV1 implements EventCompat {
        private final IApiModule.IJSCallback mCallback;
        /**
         * Holds the requested uids as a set, matched against the key set of the result map, so
         * order and duplicates do not matter: a request for [9, 5, 5] matches keys {5, 9}, while
         * keys {5} or {5, 9, 12} are ignored.
         */
        private final Set<Long> mUids;
        /**
         * Assigned by the calling method after the request is sent, so it may still be null when a
         * result arrives.
         */
        private Runnable queryFollowStatusTimeOutRunnable;
        /**
         * Created on the first bind and reused on later ones.
         */
        private EventBinder mSniperEventBinder;

        EventObjectV1(IApiModule.IJSCallback callback, List<Long> uids) {
            this.mCallback = callback;
            this.mUids = new HashSet<>(uids);
        }

        @Override
        public void onEventBind() {
            if (mSniperEventBinder == null) {
                mSniperEventBinder = new BatchQueryFollowStatus$EventObjectV1$$EventBinder();
            }
            mSniperEventBinder.bindEvent(this);
        }

        @Override
        public void onEventUnBind() {
            if (mSniperEventBinder != null) {
                mSniperEventBinder.unBindEvent();
            }
        }

        @BusEvent(sync = true)
        public void onQueryBookAnchorBatchResult(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs eventArgs) {
            long uid = eventArgs.getAnchorUid();
            // A null map passes the key-set filter below and is taken as this request's answer,
            // reaching JS as null data on success.
            Map<Long, Boolean> friendList = eventArgs.getFriendList();
            // The answer to another query is left to its own listener.
            if (friendList != null && !mUids.equals(friendList.keySet())) {
                return;
            }

            // Unregisters and cancels the timeout before the uid check, so an event for another
            // uid ends this request with a failure.
            CoreManager.removeClient(this);

            // The runnable is null when the result came before the calling method stored it; then
            // there is nothing to cancel.
            if (queryFollowStatusTimeOutRunnable != null) {
                mHandler.removeCallbacks(queryFollowStatusTimeOutRunnable);
            }

            MLog.info("DataModule", "onQueryBookAnchorBatchResult uid:" + uid + ",friendList=" + friendList);
            // Results for uid 0 or for an account other than the logged-in user are reported
            // to JS as a failure.
            if (uid == 0 || uid != LoginUtil.getUid()) {
                // Code -1 is used here as in every failure of this call, so JS sees the same code
                // for bad input, no network, no login, time-out and a foreign uid.
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "batchQueryFollowStatus failure uid " + uid + " is not the login user";
                if (mCallback != null) {
                    mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                }
                return;
            }

            // Success is code 0 with the event's map as data, for example uids 5 and 9 giving {5:
            // true, 9: false}.
            ResultData resultData = new ResultData();
            resultData.code = 0;
            resultData.data = friendList;
            if (mCallback != null) {
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }
    }

    /**
     * Same flow and checks as batchQueryFollowStatus, with V2 in every message and an
     * EventObjectV2 listener whose reply carries integer flags.
     */
    @JsMethod(module = "data", methodName = "batchQueryFollowStatusV2", description = "批量查询关注状态，接口是否可用需要询问渠道负责人")
    public String batchQueryFollowStatusV2(@Param(type = ParamType.JSON_PARAM) String params,
                                           @Param(type = ParamType.CONTEXT) Context context,
                                           @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                           @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info("batchQueryFollowStatusV2", "param:" + params);
        try {
            JSONObject json = new JSONObject(params);

            JSONArray arr = json.optJSONArray("userIDs");
            if (arr == null) {
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "userIDs is null";
                if (callback != null) {
                    callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                }
                return JsonParser.toJson(resultData);
            }

            List<Long> uids = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                uids.add(arr.optLong(i));
            }

            if (!NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.getInstance().getAppContext())) {
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "batchQueryFollowStatusV2 failure network is unavailable";
                String errString = JsonParser.toJson(resultData);
                if (callback != null) {
                    callback.invokeCallback("'" + errString + "'");
                }
                return errString;
            }

            if (!LoginUtil.isLogined()) {
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "batchQueryFollowStatusV2 failure user not login";
                String errString = JsonParser.toJson(resultData);
                if (callback != null) {
                    callback.invokeCallback("'" + errString + "'");
                }
                return errString;
            }

            // A V2 listener with its own timeout, stored below just as in the V1 flow.
            final EventObjectV2 eventObject = new EventObjectV2(callback, uids);
            CoreManager.removeClient(eventObject);
            CoreManager.addClient(eventObject);

            CoreManager.getCore(ISubscribeCore.class).queryBookAnchorBatchReqNoCache(LoginUtil.getUid(), uids);

            eventObject.queryFollowStatusTimeOutRunnable = new Runnable() {
                @Override
                public void run() {
                    CoreManager.removeClient(eventObject);

                    ResultData resultData = new ResultData();
                    resultData.code = -1;
                    resultData.msg = "batchQueryFollowStatusV2 failure,time out ";
                    String errString = JsonParser.toJson(resultData);
                    if (callback != null) {
                        callback.invokeCallback("'" + errString + "'");
                    }
                }
            };
            mHandler.postDelayed(eventObject.queryFollowStatusTimeOutRunnable, 5000);
        } catch (Throwable th) {
            ResultData resultData = new ResultData();
            resultData.code = -1;
            resultData.msg = th == null ? "" : th.getMessage();
            String errString = JsonParser.toJson(resultData);
            if (callback != null) {
                callback.invokeCallback("'" + errString + "'");
            }
        }
        return "";
    }

    /**
     * V2 listener; it differs from EventObjectV1 only in turning Boolean follow flags into
     * integers.
     */
    class EventObjectV2 implements EventCompat {
        private final IApiModule.IJSCallback mCallback;
        /**
         * Same set-based matching as EventObjectV1.
         */
        private final Set<Long> mUids;
        private Runnable queryFollowStatusTimeOutRunnable;
        private EventBinder mSniperEventBinder;

        EventObjectV2(IApiModule.IJSCallback callback, List<Long> uids) {
            this.mCallback = callback;
            this.mUids = new HashSet<>(uids);
        }

        @Override
        public void onEventBind() {
            if (mSniperEventBinder == null) {
                mSniperEventBinder = new BatchQueryFollowStatus$EventObjectV2$$EventBinder();
            }
            mSniperEventBinder.bindEvent(this);
        }

        @Override
        public void onEventUnBind() {
            if (mSniperEventBinder != null) {
                mSniperEventBinder.unBindEvent();
            }
        }

        @BusEvent(sync = true)
        public void onQueryBookAnchorBatchResult(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs eventArgs) {
            long uid = eventArgs.getAnchorUid();
            Map<Long, Boolean> friendList = eventArgs.getFriendList();
            // Applies the same key-set filter as V1, before any conversion work.
            if (friendList != null && !mUids.equals(friendList.keySet())) {
                return;
            }
            // A null map becomes empty, so a successful reply carries an empty integer map instead
            // of null data.
            if (friendList == null) {
                friendList = new HashMap<>();
            }
            // Conversion runs before the uid check, so it happens even for results that end as a
            // failure.
            Map<Long, Integer> friendListV2 = new HashMap<>();
            Set<Map.Entry<Long, Boolean>> entrySet = friendList.entrySet();
            for (Map.Entry<Long, Boolean> item : entrySet) {
                // true becomes 1 and false becomes 0, so {5: true, 9: false} gives {5: 1, 9: 0}.
                if (item.getValue()) {
                    friendListV2.put(item.getKey(), 1);
                } else {
                    friendListV2.put(item.getKey(), 0);

                }
            }

            // From here the order matches V1: unregister, cancel the timeout, then check the uid.
            CoreManager.removeClient(this);

            if (queryFollowStatusTimeOutRunnable != null) {
                mHandler.removeCallbacks(queryFollowStatusTimeOutRunnable);
            }

            // Logs the Boolean map, not the converted one.
            MLog.info("DataModule", "EventObjectV2 onQueryBookAnchorBatchResult uid:" + uid + ",friendList=" + friendList);
            // Same uid rule as V1: uid 0, or any uid other than the logged-in one, is a failure.
            if (uid == 0 || uid != LoginUtil.getUid()) {
                ResultData resultData = new ResultData();
                resultData.code = -1;
                resultData.msg = "batchQueryFollowStatusV2 failure uid " + uid + " is not the login user";
                if (mCallback != null) {
                    mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                }
                return;
            }

            ResultData resultData = new ResultData();
            resultData.code = 0;
            // Data is the integer map built above.
            resultData.data = friendListV2;
            if (mCallback != null) {
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }
    }

    /**
     * The outer class declares no bus handlers of its own, so its bind hooks do nothing; results
     * go to the per-call listeners.
     */
    @Override
    public void onEventBind() {

    }

    @Override
    public void onEventUnBind() {

    }
}
