/*
 * Sends the user back to the main screen through NavigationUtils.toMain when the cross-process
 * context is an Activity, and otherwise marks the ResultData with code -1. The callback, if given,
 * gets the result JSON wrapped in single quotes, and the same ResultData is returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

/**
 * @Deprecated
 */

public class CloseAllWindow {

    private static final String TAG = "CloseAllWindow";

    // 返回主页
    @JsMethod(module = "ui", methodName = "closeAllWindow", description = "该接口不再维护，不知道干嘛的")
    public ResultData invoke(
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        if(!MLog.isLogLevelAboveVerbose()){
            MLog.verbose("devtrace", "invoke closeAllWindow");
        }
        ResultData resultData = new ResultData();
        Activity curactivity = null;
        // Only an Activity can start the navigation; any other context, or null, leaves
        // curactivity null and takes the error branch.
        if(context!=null && context instanceof  Activity){
            curactivity = (Activity)context;
        }
        if(curactivity !=null && curactivity instanceof Activity){

            NavigationUtils.toMain(curactivity);
        }
        else{
            MLog.error(TAG,"stop invoke popViewController,invalid context.");
            resultData.code = -1;
        }

        // Runs on both paths, so the page hears about success and failure alike.
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }
}
