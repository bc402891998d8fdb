/*
 * Handles ui.openActWindow by posting one of two RxBus events, each carrying the raw params string
 * unchanged. A windowType of 0 selects the openActWindow event, and any other value selects the
 * openLowLayoutActWindow event. The reply is always a default ResultData, quoted for the callback
 * and bare when returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_openActWindow_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_openLowLayoutActWindow_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OpenActWindow {

    private static final String TAG = "OpenActWindow";

    @JsMethod(module = "ui", methodName = "openActWindow", description = "打开浏览器弹框")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) final String params,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("actdev", "invoke openActWindow");
        }
        ResultData<Boolean> resultData = new ResultData<>();
        // windowType starts at 0, so params that fail to parse or lack windowType still post the
        // openActWindow event. For example, {"windowType":2} posts the low-layout event, while
        // unparsable text or {} posts openActWindow.
        int windowType = 0;
        try {
            JSONObject jsonObject = new JSONObject(params);
            windowType = jsonObject.optInt("windowType");
        } catch (Exception e) {
            // A parse error is logged only at info level and does not stop an event from being
            // posted.
            MLog.info(TAG, "openActWindow " + e.toString());
        }
        //默认为上层浏览器
        if(windowType==0){
            RxBus.getDefault().post(new IWebViewClient_openActWindow_EventArgs(params));
        }else {
            RxBus.getDefault().post(new IWebViewClient_openLowLayoutActWindow_EventArgs(params));
        }

        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }

}
