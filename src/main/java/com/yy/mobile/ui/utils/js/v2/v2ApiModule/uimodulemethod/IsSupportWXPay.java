/*
 * Tells the page whether one payment app package is installed, by looking the package up through
 * the app context's package manager.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.pm.PackageManager;
import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * 是否支持微信支付（已安装微信）
 */
public class IsSupportWXPay {

    @JsMethod(module = "ui", methodName = "isSupportWXPay", description = "是否支持微信支付（已安装微信）")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Assumed installed until the lookup throws the not-found exception. Other exceptions are
        // not caught here.
        boolean installed = true;
        try {
            // Flags 0 requests no extra package details; the lookup is used only as a presence
            // test.
            BasicConfig.getInstance().getAppContext().getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return Carrier.reply(callback, installed);
    }
}
