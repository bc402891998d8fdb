/*
 * Measures the screen in density-independent pixels and sends
 * {"screenWidthDp":w,"screenHeightDp":h} to the JS callback as plain JSON text. The work runs only
 * when the context is an Activity or the UI delegate is a UIDelegateEx. The return value is always
 * the default ResultData, serialized before any measuring, so results reach JS only through the
 * callback.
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
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/**
 * 获取手机屏幕的宽高
 */
public class ScreenWidthHeight {
    private static final String TAG = "ScreenWidthHeight";

    @JsMethod(module = "ui", methodName = "screenWidthHeight",
            description = "获取手机屏幕的宽高")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        ResultData resultData = new ResultData();

        // This is computed up front and never updated, so neither success nor failure below
        // changes the return value.
        String resultStr = JsonParser.toJson(resultData);
        UIDelegate uiDelegate = null;
        if (uiJsParam != null) {
            uiDelegate = uiJsParam.getMUiDelegate();
        }

        Activity ctx = null;
        if (null != context) {
            if (context instanceof Activity) {
                ctx = (Activity) context;
            }
        }

        // Either condition is enough to take the measuring path; with neither, no callback fires
        // at all.
        if (ctx != null || uiDelegate instanceof UIDelegateEx) {
            try {
                // The float dp value is truncated toward zero by the int cast, so 411.7 becomes
                // 411.
                int widthDp = (int) ResolutionUtils.convertPixelsToDp(ResolutionUtils.getScreenWidth(ctx), ctx);
                int heightDp = (int) ResolutionUtils.convertPixelsToDp(ResolutionUtils.getScreenHeight(ctx), ctx);
                MLog.info(TAG, "screenWidthHeight widthDp:" + widthDp + " heightDp:" + heightDp);
                JSONObject result = new JSONObject();
                result.put("screenWidthDp", widthDp);
                result.put("screenHeightDp", heightDp);

                if (callback != null) {
                    MLog.info(TAG, "web get screenWidthHeight dp info:" + result);
                    // The JSON is passed without the surrounding single quotes that the other ui
                    // methods here add.
                    callback.invokeCallback(result.toString());
                }
            } catch (Exception e) {
                if (callback != null) {
                    // On failure JS gets the bare string "0" instead of the width/height object,
                    // so callers must check for it.
                    callback.invokeCallback("0");
                }
                MLog.error(TAG, "screenWidthHeight error:" + e.getMessage());
            }
        }

        return resultStr;
    }
}
