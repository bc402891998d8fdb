/*
 * Handles a JS "ui" call that starts a YY2MPRechargeAction payment for an orderId taken from the
 * JSON parameter. The context must be a FragmentActivity, and the payment call is posted to its UI
 * thread. The JSON result is built, sent to the callback in single quotes and returned right away.
 * Any Throwable from parsing or dispatch sets the code to -1.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.teldafen.mobile.meipai.api.YY2MPRechargeAction;
import com.yy.mobile.replugin.ApiBridge;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class UnionPayByH5 {

    private static final String TAG = "UnionPayByH5";

    /**
     * ：网页调起美拍充值
     */
    @JsMethod(module = "ui", methodName = "onUnionPayByH5OrderId",
            description = "美拍渠道专用，跳转到美拍的支付页面")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        final ResultData resultData = new ResultData();
        try {
            JSONObject object = new JSONObject(param);
            // A missing orderId defaults to empty, which the UI-thread task only logs. The result
            // keeps its default code in that case.
            final String orderId = object.optString("orderId", "");
            final Activity activity;
            // Any other context, including null, sets code to -1 and posts no task.
            if (context != null && context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;
            } else {
                activity = null;
                resultData.code = -1;
            }
            if (null != activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isEmpty(orderId)) {
                            MLog.info(TAG, "orderId = " + orderId);
                            // This runs later on the UI thread, so an exception thrown here is not
                            // caught by the surrounding try and cannot change the result already
                            // sent.
                            ApiBridge.INSTANCE.getApi(YY2MPRechargeAction.class).toMPPay(activity, orderId, 0, null);
                        } else {
                            MLog.info(TAG, "orderId is null");
                        }
                    }
                });
            }
        } catch (Throwable throwable) {
            resultData.code = -1;
            MLog.error(TAG, throwable);
        }
        String json = JsonParser.toJson(resultData);
        if (callback != null) {
            callback.invokeCallback("'" + json + "'");
        }
        return json;
    }
}
