/*
 * Lets the page ask the host to close an activity window. The JSON argument is checked for syntax
 * and then posted unchanged on RxBus. The page gets the result through its callback and through
 * the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_closeActWindow_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import org.json.JSONObject;

/**
 * 关闭openActWindow打开的活动弹窗（由宿主处理）
 */
public class CloseActWindow {
    private static final String TAG = "CloseActWindow";

    @JsMethod(module = "ui", methodName = "closeActWindow", description = "关闭openActWindow打开的活动弹窗（由宿主处理）")
    public ResultData invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            // The text is parsed only to check its syntax: the object is discarded and the raw
            // text is posted, so malformed JSON posts nothing.
            new JSONObject(param);
            RxBus.getDefault().post(new IWebViewClient_closeActWindow_EventArgs(param));
        } catch (Exception e) {
            MLog.error(TAG, e);
            // Any exception, whether from parsing or from posting, marks the call as failed.
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }
}
