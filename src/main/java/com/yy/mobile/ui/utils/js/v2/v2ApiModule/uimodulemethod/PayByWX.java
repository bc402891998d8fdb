/*
 * Hands an order URL from JS to the live plugin pay core's payByWX call. Unlike payByAli it needs
 * no Activity, and the context argument is never read. It returns JSON 1 when the request was
 * forwarded or an exception was caught, and 3 when "url" is missing or empty.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.pay.ILivePluginPayCore;

import org.json.JSONObject;

/**
 * 显示YY的微信支付页面，该接口不再维护了
 */
public class PayByWX {
    private static final String TAG = "PayByWX";

    @JsMethod(module = "ui", methodName = "payByWX",
        description = "该接口不再维护，原本为显示YY的微信支付页面")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsonparam,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        // 1 stays the result unless the URL check fails, so malformed JSON also returns 1.
        String result = JsonParser.toJson(1);
        try {
            JSONObject param = new JSONObject(jsonparam);
            String orderUrl = param.optString("url", "");
            MLog.info(TAG, "[pluginPay] orderUrl=" + orderUrl);
            if (!StringUtils.isEmpty(orderUrl)) {
                ILivePluginPayCore core = ICoreManagerBase.getCore(ILivePluginPayCore.class);
                // The callback goes to the pay core, which answers JS itself.
                core.payByWX(orderUrl, callback);
            } else {
                MLog.warn(TAG, "[rechargeWay] rechargeAmount invalid !");
                result = JsonParser.toJson(3);
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        return result;
    }

}
