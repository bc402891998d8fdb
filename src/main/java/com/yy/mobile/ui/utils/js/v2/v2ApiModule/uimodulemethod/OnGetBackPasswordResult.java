/*
 * Handles the page's report from the password-recovery flow by passing it to the shared handler in
 * OnModifyPasswordResult. That handler closes the page on success and answers the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * h5 找回密码页面的结果：成功（code 为 "0"）时关闭页面
 */
public class OnGetBackPasswordResult {
    private static final String TAG = "OnGetBackPasswordResult";

    @JsMethod(module = "ui", methodName = "onGetBackPasswordResult", description = "h5回调客户端找回密码结果，成功时关闭页面")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // This class's TAG is passed so that parse errors are logged under this method's name.
        return OnModifyPasswordResult.onPasswordResult(TAG, param, uiJsParam, callback);
    }
}
