/*
 * Serves the data.getAbTestValue JS bridge call: it reads a key from the JSON params, asks
 * YYABTestSDK for that key's value through getConfigNotReportHido, and reports the outcome only
 * through the JS callback as ResultData JSON wrapped in single quotes, while the method itself
 * always returns an empty string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.abtest.YYABTestSDK;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class ABTestValue {
    private static final String TAG = "ABTestValue";

    @JsMethod(module = "data", methodName = "getAbTestValue", description = "获取手Y abtest命中实验值")
    public String getAbTestValue(@Param(type = ParamType.JSON_PARAM) String params,
                             @Param(type = ParamType.CONTEXT) Context context,
                             @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            JSONObject dataJson = new JSONObject(params);
            // A missing "key" gives an empty string, which skips the SDK lookup and ends in the
            // "0" result below.
            String key = dataJson.optString("key");
            String abTestValue = null;
            if (!FP.empty(key)) {
                abTestValue = YYABTestSDK.getInstance().getConfigNotReportHido(key);
            }

            MLog.info(TAG, "abTestValue:" + abTestValue);

            // A null or empty value becomes data "0" with code 0; any other value is passed
            // through with code 1, so a value "B" gives data "B" and code 1.
            if (FP.empty(abTestValue)) {
                resultData.data = "0";
                resultData.code = 0;
            } else {
                resultData.data = abTestValue;
                resultData.code = 1;
            }
            if (callback != null) {
                callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        } catch (Throwable th) {
            // Failures such as params that are not JSON also use code 0, so JS can tell them apart
            // from a missing value only by msg.
            resultData.code = 0;
            resultData.msg = th == null ? "" : th.getMessage();
            String errString = JsonParser.toJson(resultData);
            if (callback != null) {
                callback.invokeCallback("'" + errString + "'");
            }
        }
        return "";
    }
}
