/*
 * Hands the web page the client's login token: an empty string when not logged in, otherwise the
 * web token from the login protocol. The return value is always the raw token as a JSON string.
 * The callback gets it URL-encoded on Android versions above Jelly Bean MR2.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.os.Build;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class WebTicket {
    private static final String TAG = "WebTicket";

    @JsMethod(module = "data", methodName = "webTicket", description = "获取客户端登录token")
    public String webTicket(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        String ticket = "";
        if (LoginUtil.isLogined()) {
            ticket = LoginProtocol.Factory.get().getWebToken();
        }
        if (callback != null) {
            try {
                // On API level 18 and below the token is sent unencoded. Above that, "a b+c" is
                // encoded to "a+b%2Bc", quoted as "\"a+b%2Bc\"" and then wrapped in single quotes.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    callback.invokeCallback("'" + JSONObject.quote(ticket) + "'");
                } else {
                    String temp = URLEncoder.encode(ticket, "UTF-8");
                    temp = JSONObject.quote(temp);
                    callback.invokeCallback("'" + temp + "'");
                }
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 is reported unsupported, the callback falls back to the unencoded
                // quoted token, so the page is still answered.
                MLog.error(TAG, e);
                callback.invokeCallback("'" + JSONObject.quote(ticket) + "'");
            }
        }
        return JSONObject.quote(ticket);
    }

}
