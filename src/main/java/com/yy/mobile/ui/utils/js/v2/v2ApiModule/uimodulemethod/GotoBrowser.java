/*
 * Opens a URL from web script in an in-app web view. The url field of the JSON parameter is passed
 * to NavigationUtils together with the Activity context. The resulting ResultData has code -1 on
 * bad JSON or a non-Activity context; it is sent to the optional callback as single-quoted JSON
 * and also returned.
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

public class GotoBrowser {
    private static final String TAG = "GotoBrowser";

    @JsMethod(module = "ui", methodName = "gotoBrowser", description = "跳转到新的url")
    public ResultData invoke(@Param(type = ParamType.JSON_PARAM) String param,
                             @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The verbose trace is written only when the log level is not above verbose.
        if(!MLog.isLogLevelAboveVerbose()){
            MLog.verbose("kestrel","invoke gotoBrowser");
        }
        ResultData resultData = new ResultData();
        if (context != null && context instanceof Activity) {
            JSONObject json = null;
            try {
                json = new JSONObject(param);
                // A missing url field becomes an empty string and is still passed on.
                String url = json.optString("url", "");
                //打开webview
                NavigationUtils.toUrl((Activity) context, url);
            } catch (JSONException e) {
                // Only JSONException is caught here; the navigation call itself is not guarded.
                resultData.code = -1;
                MLog.error(TAG, "gotoBrowser error:" + e.getMessage());
            }
        } else {
            MLog.error(TAG, "stop invoke popViewController,invalid context.");
            resultData.code = -1;

        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }
}
