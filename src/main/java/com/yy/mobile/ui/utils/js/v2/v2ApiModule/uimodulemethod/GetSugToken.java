/*
 * Gives the page the sign-in token of the logged-in user. The token is read from the auth SDK for
 * this app's id and sent as the data of a result that also goes to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.udbauth.AuthSDK;

/**
 * 登录用户的认证 token（data 为 token）；未登录时 code 为 -1
 */
public class GetSugToken {

    @JsMethod(module = "ui", methodName = "getSugToken", description = "获取登录认证token")
    public ResultData invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData<String> resultData = new ResultData<>();
        // The login check comes first, so the SDK is asked only for a logged-in user. Otherwise
        // data stays unset and code is -1.
        if (LoginUtil.isLogined()) {
            resultData.data = AuthSDK.getToken(SdkAdapter.YY_APP_ID);
        } else {
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }
}
