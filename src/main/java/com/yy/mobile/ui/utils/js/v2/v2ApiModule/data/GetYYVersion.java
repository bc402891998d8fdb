/*
 * Answers the "data.getYYVersion" bridge call with the app version name from
 * getVersionNameWithoutSnapshot. The name is read through VersionUtil using the application
 * context from BasicConfig. A failure while reading leaves an empty string, which is still
 * JSON-encoded. The callback gets the encoded value in single quotes, and the same encoded value
 * is returned without them.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 *  获取app版本name
 */
public class GetYYVersion {
    private static final String TAG = "getYYVersion";

    @JsMethod(module = "data", methodName = "getYYVersion",
            description = "获取app去掉snapshot后的版本号")
    public String getYYVersion (@Param(type = ParamType.JSON_PARAM)String params,
                       @Param(type = ParamType.CONTEXT)Context context,
                       @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                       @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("ly", "invoke getYYversion");
        }
        // Default kept when VersionUtil throws, so the page gets an empty version instead of no
        // reply.
        String version = "";
        try {
            version = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
        } catch (Exception e) {

            MLog.error("getYYVersion", e);
        }
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("DataModule", "getYYVersion " + version);
        }
        if (null != callback) {
            // Single quotes wrap only the callback payload, in the same way as getMac.
            callback.invokeCallback("'" + JsonParser.toJson(version) + "'");
        }
        return JsonParser.toJson(version);
    }
}
