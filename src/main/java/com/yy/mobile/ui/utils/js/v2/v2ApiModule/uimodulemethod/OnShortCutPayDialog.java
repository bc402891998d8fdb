/*
 * Opens a quick-pay dialog for ui.onShortCutPayDialog, doing the work on the UI thread of the
 * calling Activity. If JsMethodUtil reports a web API for the UiJsParam, the raw params and the
 * callback are handed to it. Otherwise the params are parsed here and PayComponentDelegation shows
 * its pay dialog with the balance value and the balanceTipDialog flag. Without an Activity context
 * nothing is shown and the result code becomes -1. The callback is not invoked directly here; it
 * is only passed on along the web API path.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OnShortCutPayDialog {

    private static final String TAG = "OnShortCutPayDialog";

    @JsMethod(module = "ui", methodName = "onShortCutPayDialog", description = "显示支付弹窗")
    public String invoke(@Param(type = ParamType.JSON_PARAM) final String params,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback jsCallback) {
        if(MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "trace webInterface onShortCutPayDialog invoke_1");
        }
        ResultData<Boolean> resultData = new ResultData<>();
        // A null or non-Activity context, such as an application context, leaves ctx null and
        // takes the failure branch below.
        final Activity ctx = (context != null && context instanceof Activity) ? (Activity)context : null;
        if (ctx != null) {
            ctx.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
                            JsMethodUtil.getJsSupportWebApi(uiJsParam).onShortCutPayDialog(params, jsCallback);
                        } else {
                            try {
                                if(MLog.isLogLevelAboveDebug()) {
                                    MLog.debug(TAG, "trace webInterface onShortCutPayDialog invoke_2");
                                }
                                JSONObject jsonObject = new JSONObject(params);
                                // Missing or non-numeric numbers default to 0, and a missing
                                // balanceTipDialog defaults to false. Of the parsed values, only
                                // balance and balanceTipDialog reach showPayDialog.
                                int source = jsonObject.optInt("source", 0);
                                int balance = jsonObject.optInt("balance", 0);
                                int renewal = jsonObject.optInt("renewal", 0);
                                boolean balanceTipDialog = jsonObject.optBoolean("balanceTipDialog", false);
                                JSONObject extInfo = null;
                                // extendInfo is optional, but when present it must be a JSON
                                // object. Otherwise getJSONObject throws, the inner catch logs it,
                                // and no dialog is shown.
                                if (jsonObject.has("extendInfo")) {
                                    extInfo = jsonObject.getJSONObject("extendInfo");
                                }
                                // This already runs on the UI thread, so Activity.runOnUiThread
                                // executes this Runnable at once instead of queuing it.
                                ctx.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PayComponentDelegation.getInstances().showPayDialog(ctx, balance,
                                                balanceTipDialog);
                                    }
                                });
                            } catch (Throwable ex) {
                                MLog.error(TAG, ex);
                            }
                        }
                    } catch (Throwable e) {
                        MLog.error(TAG, e);
                    }
                }
            });
        } else {
            resultData.code = -1;
        }
        // This serializes resultData.toString() rather than resultData itself. It is built before
        // the UI-thread work runs, so it does not reflect that work's outcome.
        return JsonParser.toJson(resultData.toString());
    }
}
