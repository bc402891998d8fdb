/*
 * Exposes ui.switchShakeService, which turns the shake feature on or off through IShakeCore
 * according to an integer "enable" flag. It reports the outcome as a ResultData, single-quoted
 * through the callback and bare as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

import org.json.JSONObject;

public class SwitchShakeService {

    private static final String TAG = "SwitchShakeService";
    public static final String MODULE_NAME = "ui";
    private static final String SHAKE_MODE_EVERYTIME = "everyTime";
    private static final String SHAKE_MODE_TIME = "oneTime";


    @JsMethod(module = MODULE_NAME, methodName = "switchShakeService", description = "摇一摇业务，不再维护")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        MLog.info(TAG, "SwitchShakeService");
        try {
            JSONObject json = new JSONObject(param);
            // getInt throws when enable is missing or not a number, which ends in the catch with
            // code -1 and msg "error".
            int enable = json.getInt("enable");
            MLog.info(TAG, "SwitchShakeService enable=" + enable);
            if (enable == 1) {
                // Shake is switched on only when it is off and the user is logged in, yet the
                // success message is set either way.
                if (!ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn() && LoginUtil.isLogined()) {
                    ICoreManagerBase.getCore(IShakeCore.class).turnShakeOn();
                    ICoreManagerBase.getCore(IShakeCore.class).setShakeMode(SHAKE_MODE_EVERYTIME);
                }
                resultData.msg = "已开启摇一摇";
            } else if (enable == 0) {
                // Turning off also sets the mode back to oneTime; nothing changes if shake is
                // already off.
                if (ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn()) {
                    ICoreManagerBase.getCore(IShakeCore.class).turnShakeOff();
                    ICoreManagerBase.getCore(IShakeCore.class).setShakeMode(SHAKE_MODE_TIME);
                }
                resultData.msg = "已关闭摇一摇";
            }
            // Any other enable value, such as 2, still yields code 0 with no msg set.
            resultData.code = 0;
        } catch (Throwable e) {
            MLog.error(MODULE_NAME, "parse json error", e);
            resultData.code = -1;
            resultData.msg = "error";
        }
        if (null != callback) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
