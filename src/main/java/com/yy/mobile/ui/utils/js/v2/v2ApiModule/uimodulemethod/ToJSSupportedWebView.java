/*
 * Exposes a JS-callable "ui" method that reads a url from the JSON parameter and has
 * NavigationUtils open it in a JS-supported web view on the calling activity. The result is a
 * ResultData serialized to JSON. It is returned and also passed to the callback wrapped in single
 * quotes. Its code becomes -1 when the context is not an Activity or the parameter is not valid
 * JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ToJSSupportedWebView {
    private static final String TAG = "ToJSSupportedWebView";

    /**
     * 根据传入的url，打开对应的H5页面
     */
    @JsMethod(module = "ui", methodName = "toJSSupportedWebView",
            description = "根据传入的url，打开对应的H5页面")

    public String invoke(@Param(type = ParamType.JSON_PARAM) final String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        Activity activity = null;
        // A context that is null or not an Activity leaves activity null, which later sets code to
        // -1 and skips navigation.
        if (context != null && context instanceof Activity) {
            activity = (Activity) context;
        }
        try {
            JSONObject jsonObject = new JSONObject(param);
            // optString gives an empty string when url is missing, and that empty value is still
            // passed on to navigation.
            final String url = jsonObject.optString("url");
            if (activity != null) {
                final Activity finalActivity = activity;
                // Navigation is posted to the UI thread, so the callback below fires before the
                // page opens and the result only reflects that the request was queued.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        NavigationUtils.toJSSupportedWebView(finalActivity, url);
                    }
                });
            } else {
                MLog.error(TAG, "invalid context.");
                resultData.code = -1;
            }
        } catch (JSONException e) {
            MLog.error(TAG, "get url error:" + e.getMessage());
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
