/*
 * Fetches the union-account token asynchronously and sends it to the page's callback. The method's
 * own return value is only the JSON of an empty string, produced before any token arrives.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import io.reactivex.functions.Consumer;

/**
 * 联运账号的登录 token：异步取得后回调给页面，取不到时回调空串
 */
public class MiToken {
    private static final String TAG = "MiToken";

    @JsMethod(module = "ui", methodName = "mitoken", description = "获取联运账号token")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Each emitted token triggers one callback. On error, the error is logged and the callback
        // receives the empty string instead.
        LoginUtil.getUnionToken().subscribe(new Consumer<String>() {
            @Override
            public void accept(String token) {
                if (callback != null) {
                    callback.invokeCallback("'" + JsonParser.toJson(token) + "'");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                MLog.error(TAG, "mitoken error", throwable);
                if (callback != null) {
                    callback.invokeCallback("'" + JsonParser.toJson("") + "'");
                }
            }
        });
        // The page must read the token from the callback, because this return never carries it.
        return JsonParser.toJson("");
    }
}
