/*
 * Relays a lamp purchase result from web script to native listeners. The uid and success fields of
 * the JSON parameter are posted as a lamp-open event on the RxBus, and a ResultData reports
 * whether parsing worked.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_lampOpen_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLampMonthState {
    private static final String TAG = "GetLampMonthState";


    @JsMethod(module = "ui", methodName = "buyAtmosphereLampSuccess", description = "该接口不再维护，不知道用来干嘛的")
    public ResultData invoke(@Param(type = ParamType.JSON_PARAM) String param,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData result = new ResultData();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(param);
            // Missing fields become empty strings, so the event is still posted with blank values.
            String uid = jsonObject.optString("uid", "");
            String success = jsonObject.optString("success", "");
            RxBus.getDefault().post(new IWebViewClient_lampOpen_EventArgs(uid, success));
        } catch (JSONException e) {
            // Only a parse failure sets code -1, and in that case the event is not posted.
            result.code = -1;
            MLog.error(TAG, "getLampMonthState error:" + e.getMessage());
        }
        if (callback != null) {
            // The callback receives the result JSON wrapped in single quotes, whether or not
            // parsing succeeded.
            callback.invokeCallback("'" + JsonParser.toJson(result) + "'");
        }
        return result;
    }
}
