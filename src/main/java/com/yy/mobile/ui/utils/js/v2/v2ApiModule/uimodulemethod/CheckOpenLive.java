/*
 * Answers a page's query about the login user's mobile live state by sending {"result":0} to the
 * callback as a JSON-quoted string, in both the live and the not-live branch. A missing context
 * sets code -1 and skips the callback; the ResultData is returned either way.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.mobilelive.IMobileLiveCore;

import org.json.JSONObject;

/**
 * @Deprecated
 */

public class CheckOpenLive {

    private static final String TAG = "CheckOpenLive";

    @JsMethod(module = "ui", methodName = "checkOpenLive", description = "该接口不再维护，原本是判读用户是否在开播中")
    public ResultData invoke(
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        if(context!=null){
            // The live core is looked up twice; a null core takes the else branch.
            if(CoreManager.getCore(IMobileLiveCore.class)!=null&&CoreManager.getCore(IMobileLiveCore.class).isLoginUserMobileLive()){
                try{
                    JSONObject result = new JSONObject();
                    result.put("result", 0);
                    if(callback!=null){
                        // JSONObject.quote turns the object's text into a JSON string literal with
                        // its inner quotes escaped, so the page receives a string rather than an
                        // object.
                        callback.invokeCallback(JSONObject.quote(result.toString()));
                    }
                }
                catch (Exception e) {
                    MLog.error(TAG,e);
                }
            }
            else{
                try{
                    JSONObject result = new JSONObject();
                    result.put("result", 0);
                    if(callback!=null){
                        callback.invokeCallback(JSONObject.quote(result.toString()));
                    }
                }
                catch (Exception e) {
                    MLog.error(TAG, e);
                    // Only this branch reports a failure to the page, and it sends the ResultData
                    // JSON without the quoting used for the success reply.
                    resultData.code = -1;
                    if (callback != null) {
                        callback.invokeCallback(JsonParser.toJson(resultData));
                    }
                }
            }
        } else {
            MLog.error(TAG, "checkOpenLive, invalid context.");
            // No callback is made here, so the failure shows only in the returned ResultData.
            resultData.code = -1;
        }
        return resultData;
    }
}
