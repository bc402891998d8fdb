/*
 * Handles the ui module's addClientFilter call. The param is parsed as a JSON object only to be
 * logged, and nothing else is kept. A ResultData answers, with its code set to -1 when parsing
 * fails.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/**
 * 为页面添加客户端过滤条件: the filter is a JSON object; it is checked and logged, and bad JSON gives code -1.
 */
public class AddClientFilter {
    private static final String TAG = "AddClientFilter";

    @JsMethod(module = "ui", methodName = "addClientFilter", description = "为页面添加客户端过滤条件")
    public String addClientFilter(@Param(type = ParamType.JSON_PARAM) String param,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
                                  @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam) {
        ResultData resultData = new ResultData();
        try {
            // Any parse failure lands in the catch, for example "[1]" or "abc", and so does a null
            // param.
            MLog.info(TAG, "addClientFilter: " + new JSONObject(param));
        } catch (Exception e) {
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        // The same JSON goes quoted to the callback, if any, and is returned unquoted.
        return JsonParser.toJson(resultData);
    }
}
