/*
 * Exposes the "data.getMac" JavaScript bridge call, which reads the device MAC address through
 * TelephonyUtils. It uses the application context from BasicConfig rather than the passed Context.
 * If the read throws, the empty string is kept, so the page still gets a JSON string. The same
 * JSON-encoded value goes to the callback wrapped in single quotes and is also returned without
 * them.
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
 * @ClaseName GetMac
 * @Description  获取mac地址
 */
public class GetMac {
    private static final String TAG = "GetMac";
    @JsMethod(module = "data", methodName = "getMac",
            description = "获取设备的mac值")
    public String getMac (@Param(type = ParamType.JSON_PARAM)String params,
                        @Param(type = ParamType.CONTEXT)Context context,
                        @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                        @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("ly", "invoke getMac");
        }
        // Default kept when TelephonyUtils throws, so the reply is always an encoded string and
        // never missing.
        String mac = "";
        try {
            mac = TelephonyUtils.getMac(BasicConfig.getInstance().getAppContext());
        } catch (Exception e) {
            MLog.error("GetMac", e);
        }
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "getMac " + mac);
        }
        if (null != callback) {
            // The single quotes are added only for the callback; the return value below carries
            // the bare encoded text.
            callback.invokeCallback("'" + JsonParser.toJson(mac) + "'");
        }
        return JsonParser.toJson(mac);
    }
}
