/*
 * Lets web script navigate by URI. The uri field of the JSON parameter is parsed and handed to
 * ARouter, which routes it from the given Activity context. A ResultData reports failure with code
 * -1; it is sent to the optional callback as single-quoted JSON and is also returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class GotoApi {
    private static final String TAG = "GotoApi";

    /**
     * 跳转url或者yymobile命令
     */
    @JsMethod(module = "ui", methodName = "goto", description = "跳转url或者yymobile命令")
    public ResultData invoke(@Param(type = ParamType.JSON_PARAM) String param,
                             @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData result = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(param);
            // A missing uri becomes an empty string and is still routed.
            String uri = jsonObject.optString("uri", "");
            MLog.info(TAG, "goto uri:" + param);

            // Navigation needs an Activity; any other context skips it and marks the result -1.
            if (context != null && context instanceof Activity) {
                ARouter.getInstance().build(Uri.parse(uri)).navigation(context);
            } else {
                MLog.warn(TAG, "stop goto uri, invalid context.");
                result.code = -1;
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
            // Parse or routing exceptions also give code -1.
            result.code = -1;
        }
        String json = JsonParser.toJson(result);
        if (callback != null) {
            callback.invokeCallback("'" + json + "'");
        }
        return result;
    }
}
