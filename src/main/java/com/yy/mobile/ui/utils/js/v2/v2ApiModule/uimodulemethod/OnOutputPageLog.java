/*
 * Exposes the JavaScript method ui.onOutputPageLog, which copies whatever text a page passes into
 * the client log under this class's tag. It never sets an error code, so every call reports the
 * default result.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 把页面的日志写进客户端日志
 */
public class OnOutputPageLog {
    private static final String TAG = "OnOutputPageLog";

    @JsMethod(module = "ui", methodName = "onOutputPageLog", description = "把页面的日志写进客户端日志")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The parameter is logged as raw text and never parsed, so malformed JSON is logged the
        // same way and still succeeds.
        MLog.info(TAG, "page log: " + param);
        ResultData resultData = new ResultData();
        if (callback != null) {
            // The callback receives the JSON inside single quotes, as a JavaScript string literal,
            // while the return value is the bare JSON.
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
