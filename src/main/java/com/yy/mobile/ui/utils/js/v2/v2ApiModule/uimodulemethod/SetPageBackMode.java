/*
 * Parses the page's back-button settings from JSON and stores them in the setting core. It then
 * answers the callback with an empty JSON array and returns an empty string, whatever the outcome.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.setting.ISettingCore;

import org.json.JSONObject;

/**
 * @description JS方法，设置web页面点击返回按钮的方式，以及点击返回后跳转的页面
 **/
public class SetPageBackMode {
    private static final String TAG = "SetPageBackMode";
    @JsMethod(module = "ui", methodName = "setPageBackMode", description = "设置web页面点击返回的方式，以及点击返回后跳转的页面")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        try {
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "setpageBackMode param: " + param);
            }
            // A null or malformed param makes the JSONObject constructor throw; the exception is
            // only logged, and the callback below still runs with the same reply.
            JSONObject jsonObject = new JSONObject(param);
            // Missing keys become empty strings, so {"backMode":"x"} stores backMode "x" with an
            // empty lastLayerUrl and an empty realHomeUrl.
            String backMode = jsonObject.optString("backMode", "");
            String lastLayerUrlPattern = jsonObject.optString("lastLayerUrl", "");
            String realHomeUrl = jsonObject.optString("realHomeUrl", "");
            CoreFactory.getCore(ISettingCore.class).setPageBackMode(backMode, lastLayerUrlPattern, realHomeUrl);
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        if (jsCallback != null)
            jsCallback.invokeCallback("'[]'");

        return "";
    }
}
