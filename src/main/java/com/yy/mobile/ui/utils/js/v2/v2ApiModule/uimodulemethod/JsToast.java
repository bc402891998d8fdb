/*
 * Shows a native toast whose text and length come from a JSON argument sent by a web page. The
 * message goes through SingleToastUtil with the application context. The status is both returned
 * and passed to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/**
 * toast
 */

public class JsToast {

    private static final String TAG = "JsToast";

    /**
     * Display intervals handed to SingleToastUtil; a duration of 1 selects the longer value.
     */
    private static final long LENGTH_LONG = 3500;
    private static final long LENGTH_SHORT = 3000;

    public JsToast() {
    }

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "toast", description = "在web页面弹出原生toast")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        Context context = BasicConfig.getInstance().getAppContext();
        try {
            JSONObject jsonObject = new JSONObject(param);
            final CharSequence msg = jsonObject.optString("msg","");
            int duration = jsonObject.optInt("duration", 1);
            // Any duration other than 1 picks the shorter value: {"duration":0} gives 3000, while
            // a missing field defaults to 1 and gives 3500.
            final long interval = (duration == 1) ? LENGTH_LONG : LENGTH_SHORT;
            MLog.info(TAG, "toast msg = " + msg + ", interval = " + interval + ", context = " + context);
            if (context != null) {
                SingleToastUtil.showToast(context,String.valueOf(msg), interval);
            }

        } catch (Exception e) {
            // A parse failure or an exception from showing the toast sets code -1; the callback
            // below is still invoked with that status.
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        String resultStr = JsonParser.toJson(resultData);
        if (callback != null) {
            callback.invokeCallback("'" + resultStr + "'");
        }
        return resultStr;
    }

}
