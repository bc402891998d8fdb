/*
 * Handles the JavaScript call ui.onOrderStatusChange by parsing the JSON params and, when the
 * status field reads "0", posting a remove-relay event on RxBus. The reply is a ResultData
 * serialized to JSON, which is returned and also passed to the callback when one is given. Only a
 * parse failure changes it, setting code -1.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IOrderClient_removeRelay_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OnOrderStatusChange {

    private static final String TAG = "OnOrderStatusChange";

    @JsMethod(module = "ui", methodName = "onOrderStatusChange", description = "该接口不再维护，不知道干嘛的")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String params,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData<Boolean> resultData = new ResultData<>();
        try {
            JSONObject jsonObject = new JSONObject(params);
            MLog.info(TAG, "onOrderStatusChange object:" + jsonObject);
            String status = jsonObject.optString("status", "");
            String orderId = jsonObject.optString("orderId", "");
            // optString turns a numeric 0 into "0" too, so both {"status":0} and {"status":"0"}
            // post the event. A missing status defaults to "" and posts nothing.
            if (status.equals("0")) {
                RxBus.getDefault().post(new IOrderClient_removeRelay_EventArgs());
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        // The same JSON string goes to the callback unquoted and is returned as is.
        String jsonResult = JsonParser.toJson(resultData);
        if (jsCallback != null) {
            jsCallback.invokeCallback(jsonResult);
        }
        return jsonResult;
    }

}
