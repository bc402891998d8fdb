/*
 * Exposes ui.openChargePage, which asks the Small plugin framework to start the action
 * "CHARGE_PAGE_START" from the calling Activity. A context that is not an Activity is refused with
 * code -1. In both cases the same result goes to the optional callback and is also returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.small.Small;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 打开充值页面（由插件框架启动）
 */
public class OpenCharePage {
    private static final String TAG = "OpenCharePage";

    @JsMethod(module = "ui", methodName = "openChargePage", description = "打开充值页面（由插件框架启动）")
    public String invoke(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        // instanceof is false for null, so a missing context also takes the else branch. Only a
        // real Activity is handed to startAction, whose signature takes an Activity.
        if (context instanceof Activity) {
            Small.startAction(new Intent("CHARGE_PAGE_START"), (Activity) context);
        } else {
            MLog.error(TAG, "stop invoke openChargePage, invalid context.");
            // In this case nothing is started, and code -1 tells the page that the request was
            // dropped.
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
