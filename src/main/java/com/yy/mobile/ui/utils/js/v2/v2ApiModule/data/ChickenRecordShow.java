/*
 * Reads and writes a per-user integer flag in CommonPref, keyed by the logged-in uid followed by
 * "ChickenRecordShow". For example, uid 123 uses the key "123ChickenRecordShow", so each account
 * keeps its own value. getChickenRecordShow sends {"show": value} to the callback, using 1 when
 * nothing was stored, but it returns the serialized ResultData rather than the flag.
 * setChickenRecordShow stores the "show" field of the param, using 1 if it is absent, and reports
 * ResultData to both the callback and the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按当前用户uid存取 ChickenRecordShow 显示标记
 */
public class  ChickenRecordShow{
    private static final String TAG ="MyUid";

    @JsMethod(module = "data",
            methodName = "getChickenRecordShow",
            description = "不清楚干嘛的")
    public String getChickenRecordShow(@Param(type = ParamType.JSON_PARAM) String param,
                                        @Param(type = ParamType.CONTEXT) Context context,
                                        @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                        @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData mResult = new ResultData();
        try {
            JSONObject showObject = new JSONObject();
            // Defaults to 1 when this uid has never stored a value.
            int chickenRecordShow = CommonPref.instance().getInt(LoginUtil.getUid() + "ChickenRecordShow", 1);
            showObject.put("show", chickenRecordShow);
            if (jsCallback != null) {
                // The callback gets the show object, not ResultData, so it differs from what the
                // method returns.
                jsCallback.invokeCallback("'" + showObject.toString() + "'");
            }
            // This early return means the code below runs only after a JSONException.
            return JsonParser.toJson(mResult);
        } catch (JSONException e) {
            e.printStackTrace();

        }

        // Reached only when building the show object failed. The callback then receives a plain
        // ResultData with no "show" field.
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(mResult) + "'");
        }

        return JsonParser.toJson(mResult);
    }


    @JsMethod(module = "data",
            methodName = "setChickenRecordShow",
            description = "不清楚干嘛的")
    public String setChickenRecordShow(@Param(type = ParamType.JSON_PARAM) String param,
                                       @Param(type = ParamType.CONTEXT) Context context,
                                       @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                       @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {

        ResultData mResult = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(param);
            // optInt falls back to 1 when "show" is missing or cannot be read as a number.
            int show = jsonObject.optInt("show", 1);

                // The uid is read at call time, so the value lands under whichever account is
                // logged in at that moment.
                CommonPref.instance().putInt(LoginUtil.getUid() + "ChickenRecordShow", show);

            if (jsCallback != null) {
                MLog.info(TAG, "'" + JsonParser.toJson(mResult) + "'");
                jsCallback.invokeCallback("'" + JsonParser.toJson(mResult) + "'");
            }


            // The success path returns here, before the fallback below.
            return JsonParser.toJson(mResult);

        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed param gives code -1, which is reported below, and nothing is stored.
            mResult.code = -1;
        }

        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(mResult) + "'");
        }

        return JsonParser.toJson(mResult);
    }

}
