/*
 * Opens the "uri" field of the JSON argument in a JS-capable WebView started from the calling
 * activity. Success or failure is reported to the callback and returned as JSON text.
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

/**
 * 在支持JS的WebView中打开uri
 */
public class MiWebUri {
    private static final String TAG = "MiWebUri";

    @JsMethod(module = "ui", methodName = "MiWebUri", description = "在支持JS的WebView中打开uri")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            // A missing field reads as the empty string, so {} fails the check below with code -1,
            // just as an empty uri does.
            String uri = new JSONObject(param).optString("uri", "");
            // Navigation needs both a real Activity and a non-empty uri. If either is missing, the
            // call logs, sets code -1 and does not navigate.
            if (context instanceof Activity && uri.length() > 0) {
                NavigationUtils.toJSSupportedWebView((Activity) context, uri);
            } else {
                MLog.error(TAG, "stop invoke MiWebUri, invalid context or uri.");
                resultData.code = -1;
            }
        } catch (JSONException e) {
            // Malformed JSON also gives code -1, so the page cannot tell the two failures apart by
            // their code.
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
