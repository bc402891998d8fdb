/*
 * Closes the current page for JS. A UIDelegateEx delegate finishes its activity itself; otherwise
 * the injected context is finished when it is an Activity. The outcome is a ResultData sent to the
 * callback in single quotes and also returned.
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
 * 关闭当前activity
 */
public class PopViewController {
    private static final String TAG = "PopViewController";

    @JsMethod(module = "ui", methodName = "popViewController",
            description = "关闭当前activity")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsonParam,
                         @Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();

        UIDelegate uiDelegate = null;
        if (uiJsParam != null) {
            uiDelegate = uiJsParam.getMUiDelegate();
        }
        // The delegate path comes first, so the context is ignored whenever the delegate is a
        // UIDelegateEx. instanceof is false for null, which covers a missing uiJsParam or
        // delegate.
        if (uiDelegate instanceof UIDelegateEx) {
            ((UIDelegateEx) uiDelegate).finishActivity();
        } else {
            Activity act = null;
            if (null != context) {
                // Only an Activity can be finished; a non-Activity context or null falls to the
                // error branch.
                if (context instanceof Activity) {
                    act = (Activity) context;
                }
            }
            if (act != null) {
                act.finish();
            } else {
                MLog.error(TAG, "stop invoke popViewController,invalid context.");
                // Code -1 tells JS nothing was closed, while both closing paths keep the default
                // ResultData.
                resultData.code = -1;
            }
        }

        // The reply is sent after the close was requested, so JS gets a result on every path.
        if (callback != null)
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        return JsonParser.toJson(resultData);
    }
}
