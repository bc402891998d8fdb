/*
 * Posts the task web dialog close event on RxBus, then answers the page with an unchanged result,
 * both to the callback and as returned JSON text.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onCloseTaskWebDialog_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

/**
 * 关闭任务系统的web弹窗（由宿主处理）
 */
public class OnCloseTaskWebDialog {

    @JsMethod(module = "ui", methodName = "onCloseTaskWebDialog", description = "关闭任务系统的web弹窗")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The post comes first and the result does not depend on it, so the code never reports
        // whether anyone closed a dialog.
        RxBus.getDefault().post(new IWebViewClient_onCloseTaskWebDialog_EventArgs());
        ResultData resultData = new ResultData();
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
