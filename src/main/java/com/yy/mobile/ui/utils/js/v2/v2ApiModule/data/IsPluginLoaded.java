/*
 * Answers the "data.isPluginLoaded" bridge call with the fixed text "true" and ignores its params,
 * so every plugin query reports as loaded. The value is logged at info level, passed to the
 * callback when one is given, and returned unchanged.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/**
 * @ClaseName IsPluginLoaded
 */
public class IsPluginLoaded {
    private static final String TAG = "isPluginLoaded";

    @JsMethod(module = "data", methodName = "isPluginLoaded",
            description = "判断一个插件是否已被加载成功，因为联运已经没有插件化了，所以默认返回true")
    public String isPluginLoaded (@Param(type = ParamType.JSON_PARAM)String params,
                        @Param(type = ParamType.CONTEXT)Context context,
                        @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                        @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){

        // String.valueOf(true) yields "true", sent unquoted like the other boolean replies in this
        // module.
        String result = String.valueOf(true);

        MLog.info(TAG, "isPluginLoaded = " + result);
        if (null != callback) {
            callback.invokeCallback(result);
        }
        return result;
    }
}
