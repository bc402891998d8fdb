/*
 * Reports the device IMEI from TelephonyUtils to the page, serialized with JsonParser, as both the
 * callback argument and the return value. Any exception during the lookup is logged and the value
 * stays an empty string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 扩展JSAPI v2版本
 */
public class GetImei {
    private static final String TAG = "getImei";

    @JsMethod(module = "data",
            methodName = "getImei",
            description = "获取设备的imei值")
    public String getImei(@Param(type = ParamType.JSON_PARAM) String param,
                          @Param(type = ParamType.CONTEXT) Context context,
                          @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                          @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("ly", "invoke getImei");
        }
        String imei = "";
        try {
            // If this throws, imei keeps its empty-string default and the call still succeeds.
            imei = TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext());
        } catch (Exception e) {
            MLog.error(TAG, e);
        }

        // The IMEI is written to the debug log only when that level is enabled.
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "getImei " + imei);
        }

        // The same serialized string goes to the callback, wrapped in single quotes, and is
        // returned.
        if (jsCallback != null) {
            jsCallback.invokeCallback("\'" + JsonParser.toJson(imei) + "\'");
        }
        return JsonParser.toJson(imei);
    }
}
