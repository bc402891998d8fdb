/*
 * Answers the page that the client does not support the asynchronous WebView.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * 客户端是否支持异步WebView: this client has only the system WebView, so false.
 */
public class IsClientSupportAsynWebView {

    @JsMethod(module = "ui", methodName = "isClientSupportAsynWebView", description = "客户端是否支持异步WebView")
    public String invoke(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The answer is the constant false, whatever the parameter holds. The callback and the
        // value go to Carrier.reply, and the string it gives is returned.
        return Carrier.reply(callback, false);
    }
}
