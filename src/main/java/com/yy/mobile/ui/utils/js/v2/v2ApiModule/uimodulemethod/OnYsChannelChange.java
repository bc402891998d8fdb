/*
 * Posts an RxBus channel-change event for ui.ys_channelChange with the topcid and subcid from the
 * JSON params, each read as a string and parsed to long. The reply is always a default ResultData.
 * A parse failure is only logged, so the caller sees the same reply as on success.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IJscallMethodClient_ys_channelChange_EventArgs;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OnYsChannelChange {

    public static final String TAG = "OnYsChannelChange";

    @JsMethod(module = "ui", methodName = "ys_channelChange", description = "切换频道，从当前频道切换到其他频道")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String params,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("webdev", "invoke onYsChannelChange");
        }
        ResultData<Boolean> resultData = new ResultData<>();
        try {
            JSONObject jsonObject = new JSONObject(params);
            // Reading with optString accepts the ids either as JSON numbers or as strings. A
            // missing id becomes "" before StringUtils.safeParseLong converts it.
            RxBus.getDefault().post(new IJscallMethodClient_ys_channelChange_EventArgs(
                    StringUtils.safeParseLong(jsonObject.optString("topcid")),
                    StringUtils.safeParseLong(jsonObject.optString("subcid"))));
        } catch (Exception e) {
            MLog.error(TAG, "onYsChannelChange error ", e);
        }

        // The callback receives the JSON inside single quotes, while the return value is unquoted.
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
