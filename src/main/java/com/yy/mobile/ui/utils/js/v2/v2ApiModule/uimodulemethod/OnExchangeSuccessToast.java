/*
 * Relays a web page's report of a successful exchange to native code by posting an
 * ICavalierClient_onExchangeSuccessToast_EventArgs on the default RxBus. The reply carries no data
 * from the posting.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.ICavalierClient_onExchangeSuccessToast_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * onExchangeSuccessToast
 */

public class OnExchangeSuccessToast {

    private static final String TAG = "OnExchangeSuccessToast";

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "onExchangeSuccessToast", description = "该接口不再维护,之前是为了让H5通知原生，任务兑换成功")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            RxBus.getDefault().post(new ICavalierClient_onExchangeSuccessToast_EventArgs());
        } catch (Exception e) {
            // A failure to post is only logged; the callback and the return value below get the
            // same freshly built ResultData either way, single-quoted for the callback.
            MLog.error(TAG, e);
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }

        return JsonParser.toJson(resultData);

    }

}
