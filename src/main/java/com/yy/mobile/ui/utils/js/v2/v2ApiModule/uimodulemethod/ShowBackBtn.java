/*
 * Serves ui.showBackBtn by asking the page host to show its back button on the UI thread. A
 * UIDelegateEx delegate is used when present. Otherwise the Context must be an Activity, and the
 * call goes from that Activity's UI thread to the web API that JsMethodUtil finds for jsParam. The
 * result is sent to the callback wrapped in single quotes and is also returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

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
 * 展示web页面返回键按钮
 */
public class ShowBackBtn {
    private static final String TAG = "ShowBackBtn";
    @JsMethod(module = "ui", methodName = "showBackBtn", description = "\u5c55\u793aweb\u9875\u9762\u8fd4\u56de\u952e\u6309\u94ae")
    public String invoke(
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_PARAM)final UiJsParam jsParam,
            @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback
    ){
        if(!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("shobal", "invoke showBackBtn");
        }

        ResultData resultData=new ResultData();

        final UIDelegate uiDelegate = (jsParam != null) ? jsParam.getMUiDelegate() : null;

        // instanceof is false for null, so a null jsParam or delegate goes to the Activity branch.
        if(uiDelegate instanceof UIDelegateEx) {
            //能够找到系统的可用的委托接口
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((UIDelegateEx)uiDelegate).showBackBtn();
                }
            });
        } else {  //其它类型的实现方案,主要是WebInfo类型= Activity的方案
            Activity ctx = null;
            if(context != null && context instanceof Activity) {
                ctx = (Activity) context;
            }

            //在UI线程展示返回键
            if (null != ctx) {
                ctx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Availability is checked when the Runnable runs, not when it is posted. A
                        // failure there is only logged and cannot change the result that was
                        // already sent.
                        if(JsMethodUtil.isJsSupportWebApiAvaliabel(jsParam)) {
                            JsMethodUtil.getJsSupportWebApi(jsParam).showBackBtn();
                        } else {
                            MLog.error(TAG, "error for showBackBtn by other's Activity.");
                        }
                    }
                });
            } else {
                MLog.error(TAG, "stop invoke popViewController,invalid context.");
                // Only a missing Activity context sets code to -1 here; the callback still fires
                // with that result below.
                resultData.code = -1;
            }
        }

        // The callback fires right away, possibly before the posted Runnable has run. A result
        // without -1 therefore means the request was queued, not that the button is already
        // visible.
        if (callback != null) {
            callback.invokeCallback("'"+JsonParser.toJson(resultData)+"'");
        }
        return JsonParser.toJson(resultData);
    }
}
