/*
 * Closes the web-view popup components through IWebViewPopupCore when called from JS with a JSON
 * parameter. It first checks network availability, then validates the parameter and requires a
 * FragmentActivity context. The method returns a JSON-serialized boolean. The callback is invoked
 * only on failure, with false and without the single-quote wrapping the other ui methods use.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

import org.json.JSONObject;

/**
 * 说明：webview-弹窗组件 删除
 */

public class WebViewClosePopupApiModule {
    public static final String TAG = "WebViewClosePopupApiModule";
    @JsMethod(module = "ui", methodName = "closeWebPopupWindow",
            description = "关闭当前所有webview弹窗")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) final Context context,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        boolean result = true;

        // With no network the user sees a toast and the call fails before the parameter is parsed.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SingleToastUtil.showToast(R.string.str_network_not_capable);
            result = false;
            h5SystemCallBack(callback, false);
        } else {
            try {
                // validates that param is a JSON object
                new JSONObject(param);
                // The parsed object is discarded; a string that is not a JSON object throws and
                // lands in the catch as a failure.
                MLog.info(TAG, "WebViewClosePopupApiModule_param=%s", param);
                if (context != null && context instanceof FragmentActivity) {
                    ICoreManagerBase.getCore(IWebViewPopupCore.class)
                            .closeWebViewPopupComponent((FragmentActivity) context);
                }else {
                    result = false;
                    h5SystemCallBack(callback, false);
                }
            } catch (Throwable e) {
                // Any Throwable, whether from parsing or from the core call, reports false.
                result = false;
                h5SystemCallBack(callback, false);
                MLog.error(TAG, e);
            }
        }
        return JsonParser.toJson(result);
    }

    /**
     * Sends the serialized flag to the callback only if one was supplied.
     */
    private void h5SystemCallBack(IApiModule.IJSCallback callback, boolean result) {
        if (callback != null) {
            callback.invokeCallback(JsonParser.toJson(result));
        }
    }


}
