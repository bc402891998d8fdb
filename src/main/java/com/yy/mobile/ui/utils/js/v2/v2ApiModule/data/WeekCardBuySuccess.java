/*
 * When the page reports a week card purchase, asks the live plugin core to query the free gifts
 * again, and answers "1" both to the callback and as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.mobilelive.ILivePluginCore;

public class WeekCardBuySuccess {
    private static final String TAG = "weekCardBuySuccess";

    @JsMethod(module = "data", methodName = "weekCardBuySuccess", description = "通知客户端重新刷新免费礼物的配置信息，该接口客户端不再维护")
    public String weekCardBuySuccess(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "tester weekcardbuysuccess");
        }

        // If the core is absent nothing is queried, but the page still gets "1". param is never
        // read.
        if (ICoreManagerBase.getCore(ILivePluginCore.class) != null) {
            ICoreManagerBase.getCore(ILivePluginCore.class).queryFreeGift();
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson("1") + "'");
        }
        return JsonParser.toJson("1");
    }
}
