/*
 * Exposes ui.txCerticate. It validates the page's JSON and, when the given context is an Activity,
 * posts the raw text in a txCerticate event on RxBus. Invalid JSON or a non-Activity context gives
 * code -1. Unlike the catches in the layout methods, only JSONException is caught here, so any
 * other exception passes out of invoke before the callback runs.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_txCerticate_EventArgs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开始参数所述的实名认证（由宿主处理）
 */
public class TxCerticate {
    private static final String TAG = "TxCerticate";

    @JsMethod(module = "ui", methodName = "txCerticate", description = "开始参数所述的实名认证（由宿主处理）")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            // The text is parsed first, so malformed input fails before the context is even
            // checked. The parsed object is then dropped, and the original string is what gets
            // posted.
            new JSONObject(param);
            // The Activity check only gates the post. The event itself carries just the parameter
            // text, not the context.
            if (context instanceof Activity) {
                RxBus.getDefault().post(new IWebViewClient_txCerticate_EventArgs(param));
            } else {
                MLog.error(TAG, "stop invoke txCerticate, invalid context.");
                resultData.code = -1;
            }
        } catch (JSONException e) {
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        // The callback sees code -1 for either failure and cannot tell them apart.
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
