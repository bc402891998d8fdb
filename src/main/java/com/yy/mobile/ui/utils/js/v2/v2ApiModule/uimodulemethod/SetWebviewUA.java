/*
 * Appends a suffix taken from the page's JSON to the WebView's current user agent string. The
 * WebView is reached through a weak reference held by uiJsParam, so an absent or collected holder
 * makes the call do nothing. The callback receives a plain "1" or "0". The return value is the
 * default result JSON, except after a parse error, which returns "0".
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.webkit.WebView;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webview.purewebview.IWebviewCommonMethod;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置WebView的UA标识
 **/

public class SetWebviewUA {
    private static final String TAG = "SetWebviewUA";
    @JsMethod(module = "ui", methodName = "setWebviewUA", description = "设置WebView的UA标识")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback){

        ResultData resultData = new ResultData();
        WeakReference<IWebviewCommonMethod> mWebviewCommonMethodHolder = (uiJsParam != null) ?
                uiJsParam.getMWebviewCommonMethodHolder() : null;
        // get() yields null once the referent has been collected; then neither the callback nor
        // the user agent is touched.
        IWebviewCommonMethod mWebviewCommonMethod = (mWebviewCommonMethodHolder != null) ? mWebviewCommonMethodHolder.get() : null;
        if (mWebviewCommonMethod != null) {
            WebView webView = mWebviewCommonMethod.getWebView();
            MLog.info(TAG, "setWebViewUA:" + param);
            String webviewUA;
            try {
                JSONObject jsObj = new JSONObject(param);
                // optString returns an empty string for a missing "ua", so {} appends nothing and
                // still reports "1" when a WebView exists.
                webviewUA = jsObj.optString("ua");
            } catch (JSONException e) {
                // 解析json数据报错
                if (callback != null) {
                    callback.invokeCallback("0");
                }
                return "0";
            }
            if (webView != null) {
                // The suffix is concatenated directly, so a current agent "A" with ua "B" becomes
                // "AB".
                webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + webviewUA);
            }
            if (callback != null) {
                callback.invokeCallback(webView != null ? "1" : "0");
            }
        }

        //send result to js side.
        return JsonParser.toJson(resultData);
    }

}
