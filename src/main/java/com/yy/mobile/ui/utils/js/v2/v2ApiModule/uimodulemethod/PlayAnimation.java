/*
 * Forwards a JSON animation description from JS to the page's UI delegate through
 * delegatePlayAnim. It then replies with a ResultData, sent through the callback in single quotes
 * and also returned.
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

public class PlayAnimation {
    private static final String TAG = "PlayAnimation";

    @JsMethod(module = "ui", methodName = "playAnimation",
            description = "该接口不再维护，之前是为H5播放动画的")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "shobal playAnimation");
        }

        ResultData resultData = new ResultData();
        try {
            // Without a delegate the param is never parsed and the reply is the default
            // ResultData, so JS cannot tell a skipped call from one that played.
            if (uiJsParam != null && uiJsParam.getMUiDelegate() != null) {
                JSONObject pramObj = new JSONObject(param);
                uiJsParam.getMUiDelegate().delegatePlayAnim(pramObj);
            }
        } catch (Exception e) {
            MLog.error(TAG, "stop invoke popViewController,invalid context.");
            // Code -1 marks malformed JSON or an exception thrown by the delegate.
            resultData.code = -1;
        }

        if (callback != null)
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        return JsonParser.toJson(resultData);
    }



}
