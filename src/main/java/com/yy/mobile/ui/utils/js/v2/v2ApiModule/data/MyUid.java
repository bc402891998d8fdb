/*
 * Answers the "data.myUid" bridge call with the uid from LoginUtil and logs it at info level. The
 * callback receives the uid through JsonParser.toJson, while the return value is its plain decimal
 * text from String.valueOf.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * @ClaseName MyUid
 */
public class MyUid {

    private static final String TAG = "MyUid";

    @JsMethod(module = "data", methodName = "myUid",
            description = "获取当前用户的uid")
    public String myUid (@Param(type = ParamType.JSON_PARAM)String param,
                        @Param(type = ParamType.CONTEXT)Context context,
                        @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                        @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        // No login check is made here, so the reply is whatever LoginUtil.getUid reports, logged
        // in or not.
        long uid = LoginUtil.getUid();

        MLog.info(TAG, "myUid = " + uid);
        if (null != callback) {
            callback.invokeCallback(JsonParser.toJson(uid));
        }
        return String.valueOf(uid);
    }

}
