/*
 * Serves ui.showLoginDialog by parsing the JSON argument and passing the resulting object to the
 * UI delegate's delegateLoginDialog; the delegate decides which fields it reads.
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
 * <p>
 * 提供拉起登录弹窗
 *
 */
public class ShowLoginDialog {

    private static final String TAG = "ShowLoginDialog";

    @JsMethod(module = "ui", methodName = "showLoginDialog", description = "\u63d0\u4f9b\u62c9\u8d77\u767b\u5f55\u5f39\u7a97")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String jsonParam,
            @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        final ResultData resultData = new ResultData();
        try {
            // Without a jsParam or delegate, nothing is parsed and the result keeps its default
            // code, so the script gets the same reply as on success.
            if (jsParam != null && jsParam.getMUiDelegate() != null) {
                JSONObject pramObj = new JSONObject(jsonParam);
                jsParam.getMUiDelegate().delegateLoginDialog(pramObj);
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
            // Invalid JSON, or an exception from the delegate, sets code -1.
            resultData.code = -1;
        }
        if (callback != null) {
            // The payload is wrapped in single quotes, so the script receives the JSON as a
            // string.
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }

        return JsonParser.toJson(resultData);
    }
}
