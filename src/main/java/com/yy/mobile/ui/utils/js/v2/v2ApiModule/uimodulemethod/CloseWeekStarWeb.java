/*
 * Posts the close event on RxBus for the host to handle, then answers the page with a result it
 * never changes.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_closeWeekStarWeb_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

/**
 * 关闭周星页面（由宿主处理）
 */
public class CloseWeekStarWeb {

    @JsMethod(module = "ui", methodName = "closeWeekStarWeb", description = "关闭周星页面（由宿主处理）")
    public ResultData invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        // The result carries no sign of whether any subscriber handled the event, and it is the
        // same on every call.
        RxBus.getDefault().post(new IWebViewClient_closeWeekStarWeb_EventArgs());
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }
}
