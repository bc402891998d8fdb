/*
 * Forwards the JavaScript call ui.onRefreshTaskSystem to RxBus by posting the integer type field
 * of the JSON params in a refresh-task-system event. The caller gets a serialized ResultData,
 * which has code -1 only when the params fail to parse.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onRefreshTaskSystem_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OnRefreshTaskSystem {

    private static final String TAG = "OnRefreshTaskSystem";

    @JsMethod(module = "ui", methodName = "onRefreshTaskSystem", description = "该接口不再维护，不知道干嘛的")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String params,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData<Boolean> resultData = new ResultData<>();
        try {
            JSONObject jsonObject = new JSONObject(params);
            // optInt gives 0 when type is missing or not numeric, so such a call still posts an
            // event with type 0.
            int type = jsonObject.optInt("type");
            RxBus.getDefault().post(new IWebViewClient_onRefreshTaskSystem_EventArgs(type));
        } catch (Exception e) {
            // A failed parse is logged and answered with code -1; no event is posted.
            resultData.code = -1;
            MLog.error(TAG, e);
        }

        if (jsCallback != null) {
            // The callback gets the JSON wrapped in single quotes, while the return value is the
            // bare JSON. JsonParser.toJson runs once for each.
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }

}
