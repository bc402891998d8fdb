/*
 * Answers the "data.isShowDiamond" bridge call with "true" or "false" based on the integer
 * preference "isShowDiamondAndroid". The same text is sent to the callback when one is given and
 * is also returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.pref.CommonPref;

public class IsShowDiamond {
    private static final String TAG = "IsShowDiamond";

    @JsMethod(module = "data", methodName = "isShowDiamond",
            description = "判断显示金币还是金砖")
    public String isShowDiamond (@Param(type = ParamType.JSON_PARAM)String params,
                          @Param(type = ParamType.CONTEXT)Context context,
                          @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                          @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        boolean mFlag = false;
        // A stored 0, or a missing preference that defaults to 0, gives false. Any other value,
        // including a negative one, gives true; for example, 1 yields "true".
        if (CommonPref.instance().getInt("isShowDiamondAndroid", 0) == 0) {
            mFlag = false;
        } else {
            mFlag = true;
        }

        if(null != callback){
            callback.invokeCallback(String.valueOf(mFlag));
        }
        return String.valueOf(mFlag);
    }
}
