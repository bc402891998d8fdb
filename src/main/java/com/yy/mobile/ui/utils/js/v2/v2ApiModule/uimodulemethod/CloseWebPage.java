/*
 * Finishes the web page currently in front, on the main thread, and tells the page whether one was
 * found.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 关闭当前web页面: the web page in front finishes; without one, code -1.
 */
public class CloseWebPage {
    private static final String TAG = "CloseWebPage";

    @JsMethod(module = "ui", methodName = "closeWebPage", description = "关闭当前web页面")
    public ResultData invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        // The page is taken now, not when the queued work runs, so the activity finished is this
        // one even if another comes to the front in between.
        final Activity page = JsMethodUtil.getCurrentWebPage();
        if (page != null) {
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    page.finish();
                }
            });
        } else {
            MLog.error(TAG, "stop invoke closeWebPage, no web page.");
            // Code -1 when the activity in front is not a web page. A success code only means the
            // finish was queued.
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }
}
