/*
 * Bridges the web page's turntable calls to the channel turntable core. sendCommand and
 * registerCommand parse the JSON argument and hand the page's callback to the core, keyed by
 * response_id turned into a string. sendCommand then also sends a request built from onlyKey,
 * platform, request_id and the request_extendDic map. unRegisterAllCommandWithRespondID removes
 * the callback for an id, so it only has an effect after a register for the same id. Any parse or
 * core exception is turned by failure into a code -1 answer.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.turntable.core.IChannelTurntableCore;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.CoreManager;
import com.yymobile.core.statistic.IHiidoStatisticCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 大转盘业务，发送命令
 */

public class TurnTableSendCommand {
    private static final String TAG = "TurnTableSendCommand";

    @JsMethod(module = "data", methodName = "sendCommand", description = "大转盘业务，请求通用协议接口")
    public String sendCommand(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("ly", "invoke sendCommand param=" + param);
        }
        try {
            JSONObject obj = new JSONObject(param);
            String onlyKey = obj.optString("onlyKey");
            // optInt gives 0 when a key is missing or not a number, so a call without response_id
            // registers its callback under the key "0".
            int platform = obj.optInt("platform");
            int requestID = obj.optInt("request_id");
            int responseID = obj.optInt("response_id");
            Map<String, String> extendDic = new HashMap<>();
            // getJSONObject throws when request_extendDic is absent or not an object, which lands
            // in the catch and returns failure. An empty object {} is accepted and gives an empty
            // map.
            JSONObject extendJson = obj.getJSONObject("request_extendDic");
            Iterator<String> it = extendJson.keys();
            while (it.hasNext()) {// 遍历JSONObject
                String key = it.next();
                // optString turns every value into text: {"a":1,"b":true} becomes a→"1" and
                // b→"true", and a nested object becomes its JSON text.
                String value = extendJson.optString(key);
                extendDic.put(key, value);
            }
            // The callback is stored before the query is sent, so it is already under its key when
            // the core acts on the request. For example, response_id 1234 is stored as "1234".
            CoreManager.getCore(IChannelTurntableCore.class).registerJSCommand(responseID + "", callback);
            CoreManager.getCore(IChannelTurntableCore.class).queryCommonTurnTable(onlyKey, platform, requestID, extendDic);
        } catch (Exception e) {
            MLog.error(TAG, e);
            return failure(callback);
        }
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "sendCommand ");
        }
        // On success the page gets only this returned "1" as JSON. The callback stays with the
        // core and is not invoked here.
        return JsonParser.toJson("1");
    }

    @JsMethod(module = "data", methodName = "registerCommand", description = "大转盘业务，注册通用协议接口")
    public String registerCommand(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("ly", "invoke registerCommand param=" + param);
        }
        try {
            JSONObject obj = new JSONObject(param);
            String onlyKey = obj.optString("onlyKey");
            int platform = obj.optInt("platform");
            int requestID = obj.optInt("request_id");
            int responseID = obj.optInt("response_id");
            Map<String, String> extendDic = new HashMap<>();
            JSONObject extendJson = obj.getJSONObject("request_extendDic");
            Iterator<String> it = extendJson.keys();
            while (it.hasNext()) {// 遍历JSONObject
                String key = it.next();
                String value = extendJson.optString(key);
                extendDic.put(key, value);
            }
            // Only the callback is registered and no request is sent. The same fields must still
            // parse, so a missing request_extendDic makes this call return -1 as well.
            CoreManager.getCore(IChannelTurntableCore.class).registerJSCommand(responseID + "", callback);
        } catch (Exception e) {
            MLog.error(TAG, e);
            return failure(callback);
        }
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "registerCommand ");
        }
        return JsonParser.toJson("1");
    }

    @JsMethod(module = "data", methodName = "unRegisterAllCommandWithRespondID", description = "大转盘业务，取消注册通用协议接口")
    public String unRegisterAllCommandWithRespondID(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("ly", "invoke unRegisterAllCommandWithRespondID ");
        }
        try {
            JSONObject obj = new JSONObject(param);
            // A missing response_id unregisters the key "0".
            int responseID = obj.optInt("response_id");
            CoreManager.getCore(IChannelTurntableCore.class).unRegisterJSBroadCastCommand(responseID + "");
        } catch (Exception e) {
            MLog.error(TAG, e);
            return failure(callback);
        }
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "unRegisterAllCommandWithRespondID ");
        }
        // Unlike the two methods above, this one answers the callback at once with "1", wrapped in
        // single quotes like every callback answer in these modules.
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson("1") + "'");
        }
        return JsonParser.toJson("1");
    }

    @JsMethod(module = "data", methodName = "turnTableLottery", description = "大转盘业务，抽奖按钮点击通知到客户端")
    public String turnTableLottery(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "invoke " + "turnTableLottery" + " ");
        }
        // Sends a fixed statistic event for the current uid. Nothing from param is read, so its
        // content does not matter.
        CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "2101", "0002");
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "turnTableLottery ");
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson("1") + "'");
        }
        return JsonParser.toJson("1");
    }

    /**
     * Answers a failed call with code -1, to the callback and as the return value.
     */
    private String failure(IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        resultData.code = -1;
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
