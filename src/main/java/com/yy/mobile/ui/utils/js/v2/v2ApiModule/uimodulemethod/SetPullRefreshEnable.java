/*
 * Reads an isRefresh flag from the page's JSON and passes it to the UI delegate to turn
 * pull-to-refresh on or off, then reports the result through both the callback and the return
 * value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/**
 * 设置当前页面是否可以下拉刷新
 **/

public class SetPullRefreshEnable {
    private static final String TAG = "SetPullRefreshEnable";
    @JsMethod(module = "ui", methodName = "setPullRefreshEnable", description = "设置当前页面是否可以下拉刷新")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback){
        MLog.info(TAG, "shobal setPullRefreshEnable");
        ResultData resultData = new ResultData();
        try {
            // An empty param skips parsing entirely and still reports the default code; only a
            // parse or delegate failure sets code -1.
            if (!FP.empty(param)) {
                JSONObject obj = new JSONObject(param);
                if (uiJsParam != null && uiJsParam.getMUiDelegate() != null) {
                    // optBoolean gives false when isRefresh is missing or not boolean-like, so {}
                    // disables pull-to-refresh rather than leaving it unchanged.
                    uiJsParam.getMUiDelegate().delegateRefreshEable(obj.optBoolean("isRefresh"));
                }
            }
        }catch (Throwable e){
            MLog.error(TAG, "stop invoke setPullRefreshEnable,invalid context.");
            resultData.code = -1;
        }
        if(jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
