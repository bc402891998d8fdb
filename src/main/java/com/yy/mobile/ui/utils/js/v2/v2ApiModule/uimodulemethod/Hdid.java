/*
 * Answers the page with the device hdid, read from the statistic core on every call. The value and
 * the callback go to Carrier.reply, and the string it gives is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.statistic.IHiidoStatisticCore;

/**
 * 设备 hdid，与 device.hdid 相同
 */
public class Hdid {

    @JsMethod(module = "ui", methodName = "hdid", description = "获取设备hdid")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return Carrier.reply(callback, ICoreManagerBase.getCore(IHiidoStatisticCore.class).getHdid());
    }
}
