/*
 * Answers the device module's carrier and carrierName calls from DeviceJsUtil, and holds reply,
 * the common way the device methods here answer a page.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.DeviceJsUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

/**
 * 获取运营商信息
 */
public class Carrier {

    @JsMethod(module = "device", methodName = "carrier", description = "获取运营商类型")
    public String carrier(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        return reply(callback, DeviceJsUtil.getIsType());
    }

    @JsMethod(module = "device", methodName = "carrierName", description = "获取运营商名称")
    public String carrierName(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        return reply(callback, DeviceJsUtil.getIsTypeName());
    }

    /** The device module's reply: the callback gets the JSON value quoted for JS, the call returns it. */
    public static String reply(IApiModule.IJSCallback callback, Object value) {
        String json = JsonParser.toJson(value);
        // Without a callback the page only gets the return value.
        if (callback != null) {
            // Single quotes make the JSON a JS string literal for the callback: value 2 gives '2'
            // to the callback and returns 2.
            callback.invokeCallback("'" + json + "'");
        }
        return json;
    }
}
