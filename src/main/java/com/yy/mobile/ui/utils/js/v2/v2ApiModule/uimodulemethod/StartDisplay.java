/*
 * Exposes ui.startDisplay, which does no display work. Every call logs, sets code -1, and reports
 * that result both through the callback and as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

public class StartDisplay {
    private static final String TAG = "StartDisplay";
    @JsMethod(module = "ui",methodName = "startDisplay",description = "该接口不再维护，不知道干嘛的")
    public String invoke(@Param(type = ParamType.JSON_PARAM)String jsonParam,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT)Context context,
                         @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        // The verbose trace is written only when the log level still allows verbose output.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("shobal","invoke startplayonlinevideo");
        }
        ResultData resultData = new ResultData();
        MLog.error(TAG, "stop invoke popViewController,invalid context.");
        resultData.code = -1;
        if(callback != null){
            // The callback receives the ResultData JSON wrapped in single quotes, while the return
            // value is the bare JSON.
            callback.invokeCallback("'"+JsonParser.toJson(resultData)+"'");
        }
        return JsonParser.toJson(resultData);
    }
}
