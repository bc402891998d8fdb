/*
 * Exposes one method to the page under the device module, although the class sits with the ui
 * handlers.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * 美拍客户端相关接口
 */
public class MeipaiInterface {

    /**
     * 美拍账号（联合登录）的 openId，未登录时为空串
     */
    @JsMethod(module = "device", methodName = "mpClientId", description = "获取美拍客户端ID")
    public String mpClientId(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        String openId = LoginUtil.getUnionOpenId();
        // A null openId becomes the empty string, so the page never receives null. The callback
        // and the value go to Carrier.reply, and its string is returned.
        return Carrier.reply(callback, openId == null ? "" : openId);
    }
}
