/*
 * Answers the "data.isLogined" bridge call with "true" or "false" from LoginUtil.isLogined, sent
 * without quotes. The callback and the return value each query the login state separately. If that
 * state changes between the two calls, they can disagree.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsLogined {
    private static final String TAG = "IsLogined";

    @JsMethod(module = "data", methodName = "isLogined",
            description = "当前用户是否已登录")
    public String isLogined (@Param(type = ParamType.JSON_PARAM)String params,
                        @Param(type = ParamType.CONTEXT)Context context,
                        @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                        @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        if (null != callback) {
            callback.invokeCallback(String.valueOf(LoginUtil.isLogined()));
        }
        return String.valueOf(LoginUtil.isLogined());
    }
}
