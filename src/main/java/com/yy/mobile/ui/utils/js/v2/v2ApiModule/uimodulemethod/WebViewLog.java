/*
 * Keeps a JS "ui" method that does no work. It builds a fresh ResultData, logs it at error level,
 * and sends its JSON both to the callback in single quotes and as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

public class WebViewLog {
    private static final String TAG = "WebViewLog";

    @JsMethod(module = "ui", methodName = "webViewLog",
            description = "该接口不再维护，不知道干嘛的")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // No field is set, so the result always carries ResultData's default values.
        ResultData resultData = new ResultData();
        MLog.error(TAG, "Bench webViewLog resultData = " + resultData);
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }

}
