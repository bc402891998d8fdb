/*
 * Exposes ui.setNavigationBar, which hands the page's raw JSON and its callback to the page's web
 * API so it can restyle the navigation bar. invoke itself only checks that a web API is available
 * for uiJsParam and queues the change on the UI thread. Without a web API it logs and returns code
 * -1. Code 0 therefore means queued, not applied.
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
 * 设置页面的导航栏: the page's web API applies the bar's appearance on the UI thread; without it, code -1.
 */
public class SetNavigationBar {
    private static final String TAG = "SetNavigationBar";

    @JsMethod(module = "ui", methodName = "setNavigationBar", description = "设置页面的导航栏")
    public String invoke(@Param(type = ParamType.JSON_PARAM) final String param,
                         @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
            // The change runs later on the UI thread, after invoke has already answered. An error
            // thrown there is only logged and never reaches the page as a result code.
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The web API is looked up again when the task runs rather than reused
                        // from the check. The callback is also handed over, so the page may hear
                        // from it again beyond the immediate result.
                        JsMethodUtil.getJsSupportWebApi(uiJsParam).setNavigationBarAppearance(param, callback);
                    } catch (Throwable throwable) {
                        MLog.error(TAG, throwable);
                    }
                }
            });
        } else {
            MLog.error(TAG, "stop invoke setNavigationBar, no web api.");
            resultData.code = -1;
        }
        if (callback != null) {
            // This immediate answer goes out whether or not the queued change has run yet.
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
