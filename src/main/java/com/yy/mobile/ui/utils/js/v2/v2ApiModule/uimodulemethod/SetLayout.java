/*
 * Exposes ui.setLayout, which moves and resizes the current web view from a JSON object of dp
 * values. The work is delegated to JsMethodUtil.setCurrentWebViewFrame with the pixel flag false.
 * A false return or any exception, such as text that is not a JSON object, becomes code -1. The
 * callback gets the result either way.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/**
 * 设置WebView的位置和大小: {"x","y","width","height"} in dp, each optional; bad JSON or no web page in front gives code -1.
 */
public class SetLayout {
    private static final String TAG = "SetLayout";

    @JsMethod(module = "ui", methodName = "setLayout", description = "设置WebView的位置和大小(dp)")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            // false marks the numbers as dp, whereas SetLayoutPX passes true for pixels. The whole
            // parsed object is passed on, so which keys apply is decided by
            // setCurrentWebViewFrame.
            if (!JsMethodUtil.setCurrentWebViewFrame(new JSONObject(param), false)) {
                MLog.error(TAG, "stop invoke setLayout, no web page.");
                resultData.code = -1;
            }
        } catch (Exception e) {
            // The catch covers both the parse and any failure inside setCurrentWebViewFrame,
            // reporting both the same way.
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
