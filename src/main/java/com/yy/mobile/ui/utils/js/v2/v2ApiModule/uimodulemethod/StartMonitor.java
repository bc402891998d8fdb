/*
 * Exposes ui.startMonitor, which only logs the raw JSON parameter and reports a default
 * ResultData.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

public class StartMonitor {

    private static final String TAG = "StartMonitor";
    @JsMethod(module = "ui",methodName = "startMonitor",description = "该接口不再维护，不知道用来干嘛的")
    public String invoke(@Param(type = ParamType.JSON_PARAM)String jsonParam,
                         @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        ResultData resultData = new ResultData();
        // The parameter is logged as given, without parsing, so malformed JSON causes no error.
        MLog.info(TAG,jsonParam);
        if(callback != null)
            callback.invokeCallback("'"+ JsonParser.toJson(resultData)+"'");
        return JsonParser.toJson(resultData);
    }
}
