/*
 * Accepts the queryYbHistory call from JS without doing anything.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class QueryYbHistory {
    private static final String TAG = "QueryYbHistory";

    @JsMethod(module = "ui", methodName = "queryYbHistory",
        description = "该接口不再维护，不知道干嘛的")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The empty string is returned for every input. The param, context, UI param and callback
        // are never read, so no callback fires and the return value is the whole reply.
        return "";
    }
}
