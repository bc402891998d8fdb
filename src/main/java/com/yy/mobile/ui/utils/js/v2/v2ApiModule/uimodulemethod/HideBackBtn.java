/*
 * Hides the back button of the hosting web page when JavaScript calls the ui module. The request
 * goes to the page's UIDelegateEx when the delegate is one. Otherwise it goes to the
 * JsSupportWebApi of an Activity context, and the hiding itself runs later on the UI thread. The
 * result is serialized, returned and also sent to the callback right after scheduling, so it
 * reports only whether a route was found.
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
 * <li>hideBackBtn</li>
 * <li>隐藏web页返回按钮</li>
 */

public class HideBackBtn {
    private static final String TAG = "HideBackBtn";

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "hideBackBtn", description = "隐藏web页返回按钮")
    public String invoke(@Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if(!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("jsdev", "invoke hideBackBtn");
        }
        ResultData resultData = new ResultData();
        // A null UiJsParam yields no delegate, which sends control on to the Activity branch.
        final UIDelegate uiDelegate = (uiJsParam != null ? uiJsParam.getMUiDelegate() : null);
        final Activity act = (context != null && context instanceof Activity) ? (Activity) context : null;
        if (uiDelegate instanceof UIDelegateEx) {
            //统一的接口实现
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((UIDelegateEx) uiDelegate).hideBackBtn();
                }
            });
        } else if (act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the Runnable once it runs on the UI thread; a missing web API
                    // here is only logged and cannot change the result that was already returned.
                    if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
                        JsMethodUtil.getJsSupportWebApi(uiJsParam).hideBackBtn();
                        return;
                    }else {
                        MLog.error(TAG, "error for hideBackBtn by other's Activity.");
                    }
                }
            });
        } else {
            MLog.error(TAG, "stop invoke popViewController,invalid context.");
            // Only a call with neither a UIDelegateEx nor an Activity context marks the result as
            // failed.
            resultData.code = -1;
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }

        return JsonParser.toJson(resultData);

    }
}
