/*
 * Serves ui.showLoginDialogWithText by asking the BaseFragmentApi registered with CoreApiManager
 * to show its login dialog over the calling Activity. No JSON argument is read.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;

/**
 * 显示登录弹窗
 *
 */
public class ShowLoginDialogWithText {
    private static final String TAG = "ShowLoginDialogWithText";

    @JsMethod(module = "ui", methodName = "showLoginDialogWithText", description = "\u663e\u793a\u767b\u5f55\u5f39\u7a97")
    public String invoke(
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        try {
            // A Context that is not an Activity, including null, is skipped without any error
            // report.
            Activity act = (context instanceof Activity) ? (Activity) context : null;
            if(act != null) {
                BaseFragmentApi baseFragmentApi = CoreApiManager.getInstance().getApi(BaseFragmentApi.class);
                baseFragmentApi.showLoginDialog(act);
            }
        } catch (Exception e) {
            // Failures here are only logged and do not change the reply.
            MLog.error(TAG, e);
        }
        if (callback != null) {
            // The reply is always the JSON of true, whether or not the dialog could be shown. It
            // is quoted for the callback and left unquoted in the return value.
            callback.invokeCallback("'" + JsonParser.toJson(true) + "'");
        }
        return JsonParser.toJson(true);
    }
}
