/*
 * Reports the app's channel id from AppMetaDataUtil to the page, serialized with JsonParser, as
 * both the callback argument and the return value. A failing lookup is logged and reported as an
 * empty string instead of failing the call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 扩展JSAPI v2版本
 */
public class GetChannelSource {
    private static final String TAG = "GetMac";

    @JsMethod(module = "data",
            methodName = "getChannelSource",
            description = "获取渠道包的渠道名")
    public String getChannelSource(@Param(type = ParamType.JSON_PARAM) String param,
                                   @Param(type = ParamType.CONTEXT) Context context,
                                   @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                   @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        // Logs the invocation only when the log level is not above verbose.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("ly", "invoke getChannelSource");
        }
        String channelSource = "";
        try {
            // If this throws, channelSource keeps its empty-string default.
            channelSource = AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext());
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "getChannelSource " + channelSource);
        }

        // The callback gets the same serialized string as the return value, wrapped in single
        // quotes.
        if (jsCallback != null) {
            jsCallback.invokeCallback("\'" + JsonParser.toJson(channelSource) + "\'");
        }
        return JsonParser.toJson(channelSource);
    }
}
