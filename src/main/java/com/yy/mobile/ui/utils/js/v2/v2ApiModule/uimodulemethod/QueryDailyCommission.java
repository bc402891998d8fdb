/*
 * Accepts the queryDailyCommission call from JS and does no work: every argument, including the
 * callback, is ignored.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

public class QueryDailyCommission {
    private static final String TAG = "QueryDailyCommission";

    @JsMethod(module = "ui", methodName = "queryDailyCommission",
        description = "该接口不再维护，不知道干嘛的")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsParam,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Each call returns a new default ResultData as JSON and never invokes the callback, so
        // the return value is JS's only answer.
        ResultData resultData = new ResultData();
        return JsonParser.toJson(resultData);
    }
}
