/*
 * Stores the check-in status a page sends into CommonPref under the key user_checkin_status. The
 * "status" field of the JSON param is written; optString gives an empty string when the field is
 * absent. On success the callback gets code 1, and on any failure it gets code 0 with the
 * exception message. The method itself always returns an empty string, so callers must rely on the
 * callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.pref.CommonPref;

import org.json.JSONObject;

/**
 * 缓存签到状态
 */
public class CheckInStatus {
    private static final String TAG = "ABTestValue";
    private static final String USER_CHECKIN_STATUS = "user_checkin_status";

    @JsMethod(module = "data",
            methodName = "checkinStatus",
            description = "获取key user_checkin_status在设备上保存的值")

    public String checkinStatus(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {

        ResultData mResult = new ResultData();
        try {
            // A null or malformed param throws here and lands in the catch with code 0, and
            // nothing is stored.
            JSONObject jsonObject = new JSONObject(param);
            String status = jsonObject.optString("status");
            // Each call overwrites the previously stored value.
            CommonPref.instance().putString(USER_CHECKIN_STATUS, status);
            mResult.code = 1;
            if (jsCallback != null) {
                jsCallback.invokeCallback("'" + JsonParser.toJson(mResult) + "'");
            }
        } catch (Throwable e) {
            mResult.code = 0;//失败
            // The message may be null when the throwable carries none.
            mResult.msg = e == null ? "" : e.getMessage();
            String json = JsonParser.toJson(mResult);
            if (jsCallback != null) {
                jsCallback.invokeCallback("'" + json + "'");
            }
        }

        // The outcome is reported only through the callback.
        return "";
    }
}
