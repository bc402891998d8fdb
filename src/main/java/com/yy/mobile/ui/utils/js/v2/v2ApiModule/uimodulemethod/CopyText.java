/*
 * Copies the text field of a JSON parameter such as {"text":"AABB"} to the clipboard through
 * ClipboardUtil and tells the page the outcome through the callback: "1" on success and "0" on any
 * exception.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class CopyText {

    private static final String TAG = "CopyText";

    @JsMethod(module = "ui", methodName = "copyText", description = "将传入的文本，复制到剪切板上")
    public ResultData invoke(
            @Param(type = ParamType.JSON_PARAM) String param,
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        //{"text":"AABB"}
        try {
            JSONObject jsonObject = new JSONObject(param);
            // A missing text field throws JSONException here, which sends "0" and skips the copy.
            String text = jsonObject.getString("text");
            // Falls back to the application context when no context is injected.
            ClipboardUtil.setText(context==null?BasicConfig.getInstance().getAppContext():context,text);
            jsCallback.invokeCallback("1");
        }
        catch (Exception e) {
            jsCallback.invokeCallback("0");
            MLog.error(TAG, "copyText error:" + e.getMessage());
        }
        // The returned ResultData is never changed, so the outcome reaches the page only through
        // the callback strings.
        return resultData;
    }


}
