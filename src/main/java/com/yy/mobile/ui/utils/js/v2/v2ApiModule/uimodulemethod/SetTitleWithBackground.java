/*
 * Forwards a web page's title-and-background request to the page's web API on the UI thread,
 * choosing how to reach that thread from what is available. A UIDelegateEx delegate takes priority
 * and uses the shared UI-thread helper. Otherwise an Activity context posts through its own
 * runOnUiThread, and with neither the call fails with code -1. The raw JSON and the callback go to
 * the web API unchanged.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 设置h5页面的标题和标题的背景颜色
 *
 * @description 用户在web页面中，可以设置标题栏的标题和背景颜色。
 **/

public class SetTitleWithBackground {
    private static final String TAG = "SetTitleWithBackground";
    @JsMethod(module = "ui", methodName = "setTitleWithBackground", description = "设置h5页面标题与背景颜色")
    public String invoke(@Param(type = ParamType.JSON_PARAM) final String jsParam,
                         @Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback jsCallback){

        // 取得UI操作代理
        UIDelegate uiDelegate = (uiJsParam != null) ? uiJsParam.getMUiDelegate() : null;
        final ResultData resultData = new ResultData();
        Activity temActivity = null;
        if (context != null && context instanceof Activity) {
            temActivity = (Activity) context;
        }

        // On this path the context is never consulted, so it works even when the context is null
        // or is not an Activity.
        if (uiDelegate instanceof UIDelegateEx) {
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
                            JsMethodUtil.getJsSupportWebApi(uiJsParam).setTitleWithBackground(jsParam, jsCallback);
                        }
                    } catch (Throwable throwable) {
                        MLog.info("setTitleWithBackground", "error");
                    }
                }
            });
        }else if(temActivity != null) {
            // Reached only when the delegate is missing or of another type; web API availability
            // is checked again when the Runnable runs.
            temActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)){
                            JsMethodUtil.getJsSupportWebApi(uiJsParam).setTitleWithBackground(jsParam, jsCallback);
                        }
                    }catch (Throwable throwable){
                        MLog.error(TAG, throwable);
                    }
                }
            });
        }else {
            MLog.error(TAG, "invalid context.");
            resultData.code = -1;
        }
        // Both posting branches report the default code at once, before the posted work has run,
        // so the reply confirms dispatch, not that the title changed.
        if(jsCallback != null){
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
