/*
 * Exposes ui.openSettings, which opens the system app-details settings screen for this app's own
 * package. The context must be an Activity. Anything else, including null, logs an error and
 * yields code -1. The same result JSON goes to the optional callback and is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 打开本应用的系统设置页面
 */
public class OpenSettings {
    private static final String TAG = "OpenSettings";

    @JsMethod(module = "ui", methodName = "openSettings", description = "打开本应用的系统设置页面")
    public String invoke(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        if (context instanceof Activity) {
            // The data URI is built as package:<own package name>, which is how
            // ACTION_APPLICATION_DETAILS_SETTINGS picks the app to show. Starting from an Activity
            // avoids the FLAG_ACTIVITY_NEW_TASK that Android requires for non-Activity contexts.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        } else {
            MLog.error(TAG, "stop invoke openSettings, invalid context.");
            // A rejected context gets no screen, and the page sees code -1 instead of the default.
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
