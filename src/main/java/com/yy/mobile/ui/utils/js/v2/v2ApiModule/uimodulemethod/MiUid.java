/*
 * Answers the page with the union-account openId through Carrier.reply, passing the callback along
 * with the value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * 联运账号的 openId，未登录时为空串
 */
public class MiUid {

    @JsMethod(module = "ui", methodName = "miuid", description = "获取联运账号uid")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        String openId = LoginUtil.getUnionOpenId();
        // A null openId is sent as the empty string.
        return Carrier.reply(callback, openId == null ? "" : openId);
    }
}
