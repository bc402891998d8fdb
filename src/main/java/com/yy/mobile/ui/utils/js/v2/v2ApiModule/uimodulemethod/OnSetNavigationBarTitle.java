/*
 * Sets a page's navigation bar title for ui.setNavigationBarTitle. On the UI thread it parses the
 * params and applies the title through the web API that JsMethodUtil finds for the UiJsParam,
 * doing nothing when that API is unavailable. The reply is built at once, before that Runnable
 * runs, so the callback and return value always carry a default ResultData and never report a
 * parse or lookup failure.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OnSetNavigationBarTitle {

    private static final String TAG = "OnSetNavigationBarTitle";

    @JsMethod(module = "ui", methodName = "setNavigationBarTitle", description = "设置h5页面标题")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) final String params,
            @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        MLog.info("webdev", "invoke onSetNavigationBarTitle：" + params);
        ResultData<Boolean> resultData = new ResultData<>();
        JsMethodUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any failure in here, such as bad JSON, is only logged inside the Runnable
                    // and never reaches the caller.
                    JSONObject jsonObject = new JSONObject(params);
                    // getString throws when title is absent, so reaching the inner check requires
                    // the key to be present.
                    if (jsonObject.getString("title") != null) {
                        if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
                            JsMethodUtil.getJsSupportWebApi(uiJsParam).setNavigationBarTitle(jsonObject.getString("title"));
                        }
                    }
                } catch (Exception e) {
                    MLog.error(TAG, "error jsSupportWebAcitivity is null", e);
                }
            }
        });
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }

}
