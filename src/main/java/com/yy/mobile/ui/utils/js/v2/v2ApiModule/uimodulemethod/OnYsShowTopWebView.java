/*
 * Exposes ui.ys_showTopWebView. It posts an empty show-top-web-view event on RxBus and then
 * answers with an unchanged result. Success therefore only means the event was posted, since any
 * subscriber acts on its own.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IJscallMethodClient_ys_showTopWebView_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

/**
 * 显示上层webview（由宿主处理）
 */
public class OnYsShowTopWebView {

    @JsMethod(module = "ui", methodName = "ys_showTopWebView", description = "显示上层webview（由宿主处理）")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        RxBus.getDefault().post(new IJscallMethodClient_ys_showTopWebView_EventArgs());
        if (callback != null) {
            // The callback receives the result wrapped in single quotes, and the method returns it
            // unwrapped.
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
