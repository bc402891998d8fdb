/*
 * Accepts a call from the page and answers with a ResultData of code 0 without reading the context
 * or the parameter.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * @Deprecated
 * 该接口不再维护，不知道用来干嘛的
 */

public class CommitDailyCommission {

    private static final String TAG = "CommitDailyCommission";


    // 不处理参数，直接返回成功
    @JsMethod(module = "ui", methodName = "commitDailyCommission", description = "该接口不再维护，不知道用来干嘛的")
    public ResultData invoke(
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JSON_PARAM) String param,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        // The callback is never invoked, so the page only sees the returned ResultData.
        return new ResultData(0);
    }

}
