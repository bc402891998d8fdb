/*
 * Opens a web-view popup component when JS calls with a JSON description of the popup. After a
 * network check, the parameter is validated, mapped by Gson onto WebViewPopupParam, and handed
 * with the FragmentActivity context to IWebViewPopupCore. The returned JSON boolean is true unless
 * a step failed. The callback hears only failures and receives false without single-quote
 * wrapping.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.webview.popup.IWebViewPopupCore;
import com.yymobile.core.webview.popup.WebViewPopupParam;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 说明：webview-弹窗组件 添加
 */

public class WebViewPopupApiModule {
    public static final String TAG = "WebViewPopupApiModule";

    @JsMethod(module = "ui", methodName = "showWebPopupWindow",
            description = "调起web弹窗")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) final Context context,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        boolean result = true;

        // Without network a toast is shown and nothing is parsed or displayed.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SingleToastUtil.showToast(R.string.str_network_not_capable);
            result = false;
            h5SystemCallBack(callback, false);
        } else {
            try {
                // validates that param is a JSON object
                new JSONObject(param);
                MLog.info(TAG, "WebViewPopupApiModule_param=%s", param);
                // The anonymous TypeToken subclass captures WebViewPopupParam as the target type
                // for Gson.
                Type type = new TypeToken<WebViewPopupParam>() {
                }.getType();
                // Gson reads the same string again by field name; a value whose type does not fit
                // its field makes Gson throw, and the catch below turns that into a failure.
                WebViewPopupParam webViewPopupParam = new Gson().fromJson(param, type);
                // Parsing happens before this check, so a context that is not a FragmentActivity
                // still goes through a full parse before false is reported.
                if (context != null && context instanceof FragmentActivity) {
                    ICoreManagerBase.getCore(IWebViewPopupCore.class)
                            .showWebViewPopupComponent((FragmentActivity) context, webViewPopupParam);
                }else {
                    result = false;
                    h5SystemCallBack(callback, false);
                }
            } catch (Throwable e) {
                result = false;
                h5SystemCallBack(callback, false);
                MLog.error(TAG, e);
            }
        }
        return JsonParser.toJson(result);
    }

    /**
     * Forwards the given flag to the callback when one exists; every call site in this class
     * passes false.
     */
    private void h5SystemCallBack(IApiModule.IJSCallback callback, boolean result) {
        if (callback != null) {
            callback.invokeCallback(JsonParser.toJson(result));
        }
    }
}
