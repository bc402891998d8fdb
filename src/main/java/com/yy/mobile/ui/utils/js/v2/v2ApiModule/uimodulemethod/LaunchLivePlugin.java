/*
 * Starts the live plugin from the calling activity through Small, handing it the page's JSON
 * argument unchanged as the "param" extra of an action intent. The result goes to the callback and
 * is also returned as JSON text.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.small.Small;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动直播插件，参数原样交给插件
 */
public class LaunchLivePlugin {
    private static final String TAG = "LaunchLivePlugin";

    @JsMethod(module = "ui", methodName = "launchLivePlugin", description = "启动直播插件，参数原样交给插件")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            // Parsed only to reject malformed JSON before launching. The plugin receives the raw
            // text, not this object.
            new JSONObject(param);
            // startAction takes an Activity, so any other context, or null, ends in code -1
            // without launching.
            if (context instanceof Activity) {
                Small.startAction(new Intent("LIVE_PLUGIN_START").putExtra("param", param), (Activity) context);
            } else {
                MLog.error(TAG, "stop invoke launchLivePlugin, invalid context.");
                resultData.code = -1;
            }
        } catch (JSONException e) {
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        // Unlike the handlers that return ResultData, this one returns the JSON text of the
        // result.
        return JsonParser.toJson(resultData);
    }
}
