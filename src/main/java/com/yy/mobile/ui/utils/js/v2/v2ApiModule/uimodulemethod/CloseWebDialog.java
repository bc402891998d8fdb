/*
 * Closes the dialog or page that hosts the calling page, through the UI delegate that comes with
 * the call's UI parameter. The close is queued on the main thread, and the result is sent to the
 * callback and also returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 关闭承载当前页面的web弹窗: the page's delegate closes its container; without a UIDelegateEx, code -1.
 */
public class CloseWebDialog {
    private static final String TAG = "CloseWebDialog";

    @JsMethod(module = "ui", methodName = "closeWebDialog", description = "关闭承载当前页面的web弹窗")
    public ResultData invoke(@Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        // A null parameter leaves the delegate null. Both that case and a delegate of any other
        // type fail the instanceof check below and end in code -1.
        final UIDelegate uiDelegate = (uiJsParam != null) ? uiJsParam.getMUiDelegate() : null;
        if (uiDelegate instanceof UIDelegateEx) {
            // The close runs after invoke returns, so a success code means only that the close was
            // queued, not that it happened.
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((UIDelegateEx) uiDelegate).finishActivity();
                }
            });
        } else {
            MLog.error(TAG, "stop invoke closeWebDialog, no delegate.");
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }
}
