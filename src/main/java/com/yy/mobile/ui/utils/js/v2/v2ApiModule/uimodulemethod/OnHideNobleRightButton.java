/*
 * Hides the "more" button at the top right of the web page when JavaScript asks. It does this by
 * scheduling hideNobleRightButtonMore on the page's JsSupportWebApi on the UI thread. The result
 * is sent and returned at once, before the hiding runs.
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

/**
 * 隐藏右上角更多按钮
 */
public class OnHideNobleRightButton {

    private static final String TAG = "OnHideNobleRightButton";

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "hideNobleRightButton", description = "隐藏右上角更多按钮")
    public String invoke(@Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        if(!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("uidev", "invoke onHideNobleRightButton");
        }
        ResultData resultData = new ResultData();
        try {
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked only when the Runnable runs on the UI thread; when the web API is
                    // unavailable, the Runnable does nothing and logs nothing.
                    if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
                        JsMethodUtil.getJsSupportWebApi(uiJsParam).hideNobleRightButtonMore();
                    }
                }
            });
        } catch (Exception e) {
            // Only errors raised while scheduling reach this catch; errors inside the Runnable
            // happen later on the UI thread.
            MLog.error(TAG, "error jsSupportWebAcitivity is null", e);
        }


        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }

        return JsonParser.toJson(resultData);

    }

}
