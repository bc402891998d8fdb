/*
 * Turns the shake listener of IShakeCore on or off from a page's {"enable":1} or {"enable":0}
 * parameter, changing state only when it differs from the requested one. The ResultData, with code
 * 0 on success or -1 and msg "error" on any Throwable, is sent to the callback wrapped in single
 * quotes and returned.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

import org.json.JSONObject;

public class EnableShakeService {
    private static final String TAG = "EnableShakeService";

    /**
     * Used both as the annotation's module name and as the log tag for parse errors.
     */
    final public static String MODULE_NAME = "ui";

    /**
     * 参数:{"enable":1}
     */
    @JsMethod(module = MODULE_NAME, methodName = "enableShakeService", description = "是否开启摇一摇监听")
    public ResultData invoke(
            @Param(type = ParamType.JSON_PARAM) String param,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        MLog.info(TAG, "enableShakeService");
        try{
            JSONObject paramObj = new JSONObject(param);
            // getInt throws when enable is missing or not numeric, which lands in the catch with
            // code -1.
            int enable = paramObj.getInt("enable");
            MLog.info(TAG, "enableShakeService enable=" + enable);
            if(enable==1){
                //开启手机摇晃监听
                if(!ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn()){
                    ICoreManagerBase.getCore(IShakeCore.class).turnShakeOn();
                }
                resultData.msg = "已开启摇一摇监听";
            }
            else if(enable==0){
                //关闭手机摇晃监听
                if(ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn()){
                    ICoreManagerBase.getCore(IShakeCore.class).turnShakeOff();
                }
                resultData.msg = "已关闭摇一摇监听";
            }
            // Any other enable value, e.g. 2, changes nothing and leaves msg unset but still
            // reports code 0.
            resultData.code = 0;
        }
        catch(Throwable e){
            MLog.error(MODULE_NAME, "parse json error", e);
            resultData.code = -1;
            resultData.msg = "error";
        }
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return resultData;
    }

}
