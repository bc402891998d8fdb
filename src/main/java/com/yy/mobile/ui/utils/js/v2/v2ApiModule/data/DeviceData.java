/*
 * Passes the device-data string from the login protocol to the page, serialized with JsonParser,
 * as both the callback argument and the return value. No parameters are read and nothing is
 * cached, so each call queries LoginProtocol.Factory again.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

/**
 * 获取设备信息（加密字符串）。
 * 可用于校验设备合法性。
 */
public class DeviceData {
    private static final String TAG = "DeviceData";

    @JsMethod(module = "data",
            methodName = "deviceData",
            description = "获取设备信息（含有AppId、设备型号等信息的加密字符串）。一般在HTML页面交互中用于判断设备合法性。")
    public String deviceData(@Param(type = ParamType.JSON_PARAM) String param,
                                  @Param(type = ParamType.CONTEXT) Context context,
                                  @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                  @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        // There is no try block here, so an exception from getDeviceData propagates to the caller
        // and the callback is never invoked.
        String deviceData = LoginProtocol.Factory.get().getDeviceData();
        if (jsCallback != null) {
            jsCallback.invokeCallback("\'" + JsonParser.toJson(deviceData) + "\'");
        }
        return JsonParser.toJson(deviceData);
    }
}
