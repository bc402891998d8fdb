/*
 * Calls showNobleRightButtonMore on the UI thread for ui.showNobleRightButton, through the web API
 * JsMethodUtil finds for the UiJsParam, when one is available. The reply is a default ResultData,
 * sent quoted to the callback and returned bare. It does not depend on whether the call was made.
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

public class OnShowNobleRightButton {

    private static final String TAG = "OnShowNobleRightButton";

    @JsMethod(module = "ui", methodName = "showNobleRightButton", description = "显示\"更多\"按钮")
    public String invoke(
            @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        // The verbose trace is written only when the log level is not above verbose.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("webdev", "invoke onShowNobleRightButton");
        }
        ResultData<Boolean> resultData = new ResultData<>();
        try {
            // The catch covers only the scheduling of the Runnable; exceptions thrown later inside
            // run are not caught here.
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
                        JsMethodUtil.getJsSupportWebApi(uiJsParam).showNobleRightButtonMore();
                    }
                }
            });
        } catch (Exception e) {
            MLog.error(TAG, "error jsSupportWebAcitivity is null", e);
        }
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }

}
