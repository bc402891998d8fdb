/*
 * Tells web script whether the host screen is in landscape. It builds a JSON object whose
 * isLandscape field is 1 for landscape and 0 otherwise, and sends it both through the optional
 * callback and as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.ActivityUtilKt;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class GetOrientation {
    private static final String TAG = "GetOrientation";

    /**
     * 判断当前是否是横屏状态
     */
    @JsMethod(module = "ui", methodName = "getOrientation", description = "判断当前是否是横屏状态")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCb) {

        JSONObject orientation = new JSONObject();

        try {
            if (context != null) {
                // The context is cast to Activity; a non-Activity context throws here and is
                // caught below, which leaves the object empty and skips the callback.
                if (ActivityUtilKt.isLandScape((Activity) context)) {
                    //横屏
                    orientation.put("isLandscape", 1);

                } else {
                    //竖屏
                    orientation.put("isLandscape", 0);
                }
            } else {
                orientation.put("isLandscape", 0);
            }
            if (jsCb != null) {
                jsCb.invokeCallback(JSONObject.quote(orientation.toString()));
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }

        // The quoted JSON string is passed once more through JsonParser before it is returned.
        return JsonParser.toJson(JSONObject.quote(orientation.toString()));
    }
}
