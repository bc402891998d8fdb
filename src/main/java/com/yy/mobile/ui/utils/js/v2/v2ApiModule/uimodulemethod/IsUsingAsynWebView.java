/*
 * Answers the page that it is not running in an asynchronous WebView.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * 当前页面是否在异步WebView中: the pages here run in the system WebView, so false.
 */
public class IsUsingAsynWebView {

    @JsMethod(module = "ui", methodName = "isUsingAsynWebView", description = "当前页面是否在异步WebView中")
    public String invoke(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Constant false for every page and parameter. Carrier.reply sends it to the callback and
        // gives the string that is returned.
        return Carrier.reply(callback, false);
    }
}
