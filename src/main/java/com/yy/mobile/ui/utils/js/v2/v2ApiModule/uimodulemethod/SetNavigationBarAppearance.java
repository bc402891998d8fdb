/*
 * Forwards a web page's request to restyle the navigation bar to the page's web API object on the
 * UI thread, and reports back at once. A non-null context is the only precondition checked. The
 * raw JSON and the callback are handed on unchanged, so the web API can also answer the page
 * itself.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * 设置顶部的外貌
 **/

public class SetNavigationBarAppearance {
    private static final String TAG = "SetNavigationBarAppearance";
    @JsMethod(module = "ui", methodName = "setNavigationBarAppearance", description = "设置状态栏的颜色和外貌")
    public String invoke(@Param(type = ParamType.JSON_PARAM) final String jsParam,
                         @Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback jsCallback){
        MLog.info(TAG, "setNavigationBarAppearance");
        // resultData keeps its default code unless the context is null, when it becomes -1; the
        // same JSON is sent to the callback and returned.
        final ResultData resultData = new ResultData();
        if(context != null){

            //setNavigationBarAppearance必须在UI线程中执行
            JsMethodUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Availability is checked inside the Runnable, so the web API is looked up
                        // when the UI thread runs, not at call time; any Throwable is only logged.
                        if (JsMethodUtil.isJsSupportWebApiAvaliabel(uiJsParam)) {
                            JsMethodUtil.getJsSupportWebApi(uiJsParam).setNavigationBarAppearance(jsParam, jsCallback);
                        }
                    } catch (Throwable throwable) {
                        MLog.error(TAG, throwable);
                    }
                }
            });

        }else {
            MLog.error(TAG, "invalid context.");
            resultData.code = -1;
        }
        // This reply can fire before the posted work runs, so it reflects only the context check,
        // not whether the bar actually changed.
        if(jsCallback != null){
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
