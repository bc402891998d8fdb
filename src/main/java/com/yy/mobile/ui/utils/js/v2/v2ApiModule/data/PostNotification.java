/*
 * Acknowledges the legacy data.postNotification call by checking whether the JSON param parses. It
 * returns the string "1" on success or "0" on any failure, and passes the same string to the
 * callback when one is given.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class PostNotification {

    private static final String TAG = "PostNotification";

    @JsMethod(module = "data", methodName = "postNotification", description = "yy旧接口，用来通知联通包月状态变更")
    public String postNotification(@Param(type = ParamType.JSON_PARAM) String param,
                                   @Param(type = ParamType.CONTEXT) Context context,
                                   @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                   @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        int response = 1;
        try {
            // Success requires a JSON object with an integer notificationID and an object
            // userInfo. A missing key, wrong type or unparsable param throws and leads to "0". For
            // example, {"notificationID":1,"userInfo":{}} gives "1", while {"notificationID":1}
            // gives "0".
            JSONObject jsonObject = new JSONObject(param);
            int notificationType = jsonObject.getInt("notificationID");
            JSONObject userInfo = jsonObject.getJSONObject("userInfo");
        } catch (Throwable e) {
            MLog.error(TAG, e);
            response = 0;
            if(jsCallback != null) {
                jsCallback.invokeCallback("" + response);
            }
            return "" + response;
        }
        if(jsCallback != null) {
            jsCallback.invokeCallback("" + response);
        }
        return "" + response;
    }
}
