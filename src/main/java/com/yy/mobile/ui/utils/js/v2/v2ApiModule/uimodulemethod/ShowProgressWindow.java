/*
 * Serves ui.showProgressWindow by parsing the JSON argument and handing the object to the UI
 * delegate's delegateProgress, which decides how to use its fields. The same result goes to the
 * callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/**
 * <p>
 * 显示一个原生的loading弹窗
 */
public class ShowProgressWindow {

    private static final String TAG = "ShowProgressWindow";

    @JsMethod(module = "ui", methodName = "showProgressWindow", description = "\u663e\u793a\u4e00\u4e2a\u539f\u751f\u7684loading\u5f39\u7a97")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String jsonParam,
            @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        final ResultData resultData = new ResultData();
        // A null jsParam or delegate skips the call, leaving the default result, which looks the
        // same as success.
        UIDelegate uiDelegate = (jsParam != null) ? jsParam.getMUiDelegate() : null;
        try {
            if (uiDelegate != null) {
                JSONObject pramObj = new JSONObject(jsonParam);
                uiDelegate.delegateProgress(pramObj);
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
            // Invalid JSON, or an exception thrown by the delegate, sets code -1.
            resultData.code = -1;
        }
        if (callback != null) {
            // Unlike ShowLoginDialog and ShowBackBtn, the callback gets the raw JSON text, not
            // wrapped in quotes.
            callback.invokeCallback(JsonParser.toJson(resultData));
        }
        return JsonParser.toJson(resultData);
    }
}
