/*
 * Answers the "data.getNotificationPermission" bridge call by reporting whether app notifications
 * are enabled. The answer travels only through the callback, as a ResultData with code 1 and data
 * "1" or "0". The method itself returns an empty string. If building or sending that reply throws,
 * a second ResultData with code 0 and the exception message is sent instead.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.notify.NotificationsUtils;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

public class GetNotificationPermission {
    private static final String TAG = "GetNotificationPermission";

    @JsMethod(module = "data", methodName = "getNotificationPermission",
            description = "获取app是否开启通知权限")
    public String getNotificationPermission (@Param(type = ParamType.JSON_PARAM)String param,
                                       @Param(type = ParamType.CONTEXT)Context context,
                                       @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                                       @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        ResultData result = new ResultData();
        // Read before the try block, so a failure here is not turned into a code-0 reply.
        boolean isEnable = NotificationsUtils.isNotificationEnable();
        try{
            result.code = 1;
            // Example: notifications enabled gives code 1 and data "1"; disabled gives code 1 and
            // data "0".
            result.data = isEnable?"1":"0";
            if (null != callback) {
                callback.invokeCallback("'" + JsonParser.toJson(result) + "'");
            }
        }catch(Throwable t){
            result.code = 0;
            // The message may itself be null when the Throwable carries none.
            result.msg = t==null?"":t.getMessage();
            String json = JsonParser.toJson(result);
            if (null != callback) {
                callback.invokeCallback("'" + json + "'");
            }
        }
        // The return value holds no answer; callers must rely on the callback.
        return "";
    }
}
