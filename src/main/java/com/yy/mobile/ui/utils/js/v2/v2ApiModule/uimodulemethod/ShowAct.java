/*
 * Exposes ui.showAct, which checks that the page's text is a JSON object and then posts it
 * unchanged in a showAct event on RxBus. A parse failure skips the post and gives code -1.
 * Otherwise the code stays unchanged, because the event is handled elsewhere.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_showAct_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import org.json.JSONObject;

/**
 * 显示参数所述的活动页面（由宿主处理）
 */
public class ShowAct {
    private static final String TAG = "ShowAct";

    @JsMethod(module = "ui", methodName = "showAct", description = "显示参数所述的活动页面（由宿主处理）")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            // The text is parsed only to validate it. The object is discarded, and the event
            // carries the original string, not a re-serialized one.
            new JSONObject(param);
            RxBus.getDefault().post(new IWebViewClient_showAct_EventArgs(param));
        } catch (Exception e) {
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
