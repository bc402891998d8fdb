/*
 * Passes a request to set the web page's top-right button to the page's web API, on the UI thread
 * of the hosting Activity. The context must be an Activity; otherwise the result gets code -1 and
 * nothing is posted. jsCallback is not answered here; it goes to the web API together with the raw
 * JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

public class SetNavigationRightButton {
    private static final String TAG = "SetNavigationRightButton";

    @JsMethod(module = "ui", methodName = "setNavigationRightButton", description = "为web页面设置右上角按钮")
    public String invoke(@Param(type = ParamType.JSON_PARAM) final String jsParam,
                         @Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback jsCallback){

        MLog.verbose(TAG, "invoke setNavigationRightButton");
        final ResultData resultData = new ResultData();

        Activity temActivity = null;
        // instanceof is false for null, so a null context and a non-Activity context both leave
        // temActivity null and take the error branch.
        if (context != null && context instanceof Activity) {
            temActivity = (Activity) context;
        }

        if (temActivity != null) {
            temActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)){
                        JsMethodUtil.getJsSupportWebApi(uiJsParam).setNavigationRightButton(jsParam, jsCallback);
                    }
                }
            });
        }else {
            MLog.error(TAG, "invalid context.");
            resultData.code = -1;
        }
        // The returned JSON reflects only the Activity check, since the posted Runnable may not
        // have run yet.
        return JsonParser.toJson(resultData);
    }
}
