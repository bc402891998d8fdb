/*
 * Forwards a JS "ui" request to resize the hosting web view. The JSON parameter is parsed and
 * handed as-is to the UIDelegate held by the UiJsParam. The ResultData is returned as JSON and
 * also passed to the callback wrapped in single quotes.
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

public class WebHeightPx {
    private static final String TAG = "WebHeightPx";

    /**
     * H5自适应高度
     */
    @JsMethod(module = "ui", methodName = "webHeightPx",
            description = "根据传入的高度，改变相关WebView高度")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The verbose trace is written only when the log level is not above verbose.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "shobal webHeightPx");
        }
        ResultData resultData = new ResultData();
        try {
            UIDelegate uiDelegate = null;
            if (uiJsParam != null) uiDelegate = uiJsParam.getMUiDelegate();
            // With no UiJsParam or no delegate, nothing is parsed or changed and the result keeps
            // its default code.
            if (uiDelegate != null) {
                JSONObject pramObj = new JSONObject(param);
                uiDelegate.delegateSetWebHeight(pramObj);
            }
        } catch (Exception e) {
            MLog.error(TAG, "stop invoke popViewController,invalid context.");
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
