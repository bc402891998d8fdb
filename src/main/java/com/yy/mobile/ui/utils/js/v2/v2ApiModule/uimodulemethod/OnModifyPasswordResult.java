/*
 * Handles the page's password-change report. onPasswordResult is shared with the recovery handler:
 * it reads the "code" field, and on "0" queues closing the page on the main thread before
 * answering.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5 修改密码页面的结果：成功（code 为 "0"）时关闭页面
 */
public class OnModifyPasswordResult {
    private static final String TAG = "OnModifyPasswordResult";

    @JsMethod(module = "ui", methodName = "onModifyPasswordResult", description = "h5回调客户端修改密码结果，成功时关闭页面")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        return onPasswordResult(TAG, param, uiJsParam, callback);
    }

    /**
     * Examples: {"code":"0"} queues the close and keeps the default result. {"code":"1"} closes
     * nothing and also keeps it. {} throws from getString and yields code -1.
     */
    static String onPasswordResult(String tag, String param, final UiJsParam uiJsParam, IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            // A null UI parameter with code "0" closes nothing and still reports the default
            // result.
            if ("0".equals(new JSONObject(param).getString("code")) && uiJsParam != null) {
                JsMethodUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This is checked when the queued work runs. The UI delegate closes the
                        // page if it is a UIDelegateEx; otherwise the activity held by the context
                        // holder is finished, if it is still there.
                        if (uiJsParam.getMUiDelegate() instanceof UIDelegateEx) {
                            ((UIDelegateEx) uiJsParam.getMUiDelegate()).finishActivity();
                        } else if (uiJsParam.getContextHolder() != null && uiJsParam.getContextHolder().get() != null) {
                            uiJsParam.getContextHolder().get().finish();
                        }
                    }
                });
            }
        } catch (JSONException e) {
            MLog.error(tag, e);
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
