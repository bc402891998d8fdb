/*
 * Parses a JSON object of WebView settings from the page and hands it to the UI delegate when that
 * delegate is a UIDelegateExtend; any other delegate ignores the request. The page gets the same
 * result JSON through the callback and the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.delegate.UIDelegateExtend;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对原生的webview设置一些参数
 **/

public class SetWebViewSettings{
    private static final String TAG = "SetWebViewSettings";
    @JsMethod(module = "ui", methodName = "setWebViewSettings", description = "对原生的webview设置一些参数")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsonParam,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        try {
            JSONObject jsObj = new JSONObject(jsonParam);
            // A missing delegate, or one that is not a UIDelegateExtend, is not treated as an
            // error; the result keeps its default code.
            if (uiJsParam != null && uiJsParam.getMUiDelegate() != null) {
                UIDelegate uiDelegate = uiJsParam.getMUiDelegate();
                if (uiDelegate instanceof UIDelegateExtend) {
                    ((UIDelegateExtend) uiDelegate).setWebViewSettings(jsObj);
                }
            }
        } catch (JSONException e) {
            MLog.error(TAG, "JsMethodManager.MEDTHOD_SETTEXTZOOM ");
        }

        //给js层回调。
        String resultJson = JsonParser.toJson(resultData);
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + resultJson + "'");
        }
        return resultJson;
    }
}
