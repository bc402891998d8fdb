/*
 * Forwards the raw H5 param string, unparsed, as a TransmitDataEventArgs event on the default
 * RxBus. It always replies with a fresh default ResultData, both returned and passed in single
 * quotes to the callback. The reply does not depend on whether anything handles the event.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.im.event.TransmitDataEventArgs;

public class TransmitData {

    private static final String TAG = "TransmitData";

    @JsMethod(module = "data", methodName = "transmitData", description = "发了一个消息（项目里没人接）出去，不知道干啥的")
    public String transmitData(@Param(type = ParamType.JSON_PARAM) String param,
                               @Param(type = ParamType.CONTEXT) Context context,
                               @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        RxBus.getDefault().post(new TransmitDataEventArgs(param));
        // Logs only the param length, or "0" for a null param, rather than its content.
        MLog.info("transmitData", "data = " + (param == null ? "0" : param.length()));
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(new ResultData()) + "'");
        }
        return JsonParser.toJson(new ResultData());
    }
}
