/*
 * Answers the ui module's hjbCallSuccess call with a fixed reply built from a new ResultData.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

public class HjbCallSuccess {
    private static final String TAG = "HjbCallSuccess";

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "hjbCallSuccess", description = "该接口不再维护，不知道用来干嘛的")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Every argument is ignored and the callback is never invoked; the caller only gets a
        // newly built ResultData serialized to JSON.
        ResultData resultData = new ResultData();
        // No field of the ResultData is set here, so the reply depends only on that class's own
        // defaults.
        return JsonParser.toJson(resultData);

    }
}
