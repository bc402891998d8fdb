/*
 * Passes an order URL from JS to the live plugin pay core's payByAli call, but only when the
 * caller's context is an Activity. The return value is a JSON number: 1 when the request was
 * forwarded or an exception was caught, and 3 when the URL is empty or no Activity is available.
 * Any payment result reaches JS through the callback, which goes to the pay core.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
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
 * 拉起阿里支付，但其实没用的
 */
public class PayByAli {
    private static final String TAG = "PayByAli";

    @JsMethod(module = "ui", methodName = "payByAli",
        description = "拉起阿里的支付，但实际上没用的")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsonparam,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        // The result starts as 1 and changes to 3 only on the invalid-input branch, so malformed
        // JSON also returns 1.
        String result = JsonParser.toJson(1);
        try {
            JSONObject param = new JSONObject(jsonparam);
            String orderUrl = param.optString("url", "");
            MLog.info(TAG, "[pluginPay] orderUrl=" + orderUrl);

            Activity act = null;
            // Any context that is not an Activity, including null, leaves act null and sends the
            // call to the invalid branch.
            if (null != context) {
                if (context instanceof Activity) {
                    act = (Activity) context;
                }
            }
            if (!StringUtils.isEmpty(orderUrl) && act != null) {
                ILivePluginPayCore core = ICoreManagerBase.getCore(ILivePluginPayCore.class);
                // The callback is passed on, so the pay core, not this method, decides when and
                // what JS hears back.
                core.payByAli(act, orderUrl, callback);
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
