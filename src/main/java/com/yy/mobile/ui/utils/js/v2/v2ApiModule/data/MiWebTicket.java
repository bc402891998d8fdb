/*
 * Answers the "data.miWebTicket" bridge call with an AuthSDK login token for SdkAdapter.YY_APP_ID,
 * or an empty string when no one is logged in. On Android versions after JELLY_BEAN_MR2, the
 * callback's token is URL-encoded as UTF-8 before JSON quoting and single-quote wrapping. On older
 * versions it is quoted without encoding. The return value is always the quoted, unencoded token.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.os.Build;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yy.udbauth.AuthSDK;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * @ClaseName MiWebTicket
 */
public class MiWebTicket {
    private static final String TAG = "MiWebTicket";
    @JsMethod(module = "data", methodName = "miWebTicket",
            description = "获取小米渠道客户端登录token")
    public String miWebTicket (@Param(type = ParamType.JSON_PARAM) String param,
                        @Param(type = ParamType.CONTEXT) Context context,
                        @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                        @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback){
        String token = "";
        // AuthSDK is asked only when logged in; otherwise the empty token is sent and returned.
        if (LoginUtil.isLogined()) {
            token = AuthSDK.getToken(SdkAdapter.YY_APP_ID);
        }

        if (null != callback) {
            try {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    callback.invokeCallback("'" + JSONObject.quote(token) + "'");
                } else {
                    // URLEncoder turns spaces into "+" and reserved characters into %XX escapes;
                    // for example, "a b" becomes "a+b".
                    callback.invokeCallback("'" + JSONObject.quote(URLEncoder.encode(token,"UTF-8")) + "'");
                }
            } catch (UnsupportedEncodingException e) {
                MLog.error(TAG,e);
                // UTF-8 support is required of every Java platform, but the checked exception must
                // still be caught; this fallback sends the unencoded token.
                callback.invokeCallback("'" + JSONObject.quote(token) + "'");
            }

        }
        return JSONObject.quote(token);
    }
}
