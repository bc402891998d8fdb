/*
 * Answers the H5 data.getVipInfo call with the cached logged-in user's experience, YY number,
 * level and nickname, serialized as a ResultData JSON string. The answer goes out only through the
 * return value, and the callback argument is never invoked. Nothing is fetched from the network.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.UserGradeDrawer;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.user.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class MyVipInfo {

    /**
     * 获取移动端本地开通vip信息
     */
    private static final String TAG = "MyVipInfo";
    @JsMethod(module = "data", methodName = "getVipInfo", description = "获取当前用户的vip信息")
    public String getVipInfo(@Param(type = ParamType.JSON_PARAM) String param,
                             @Param(type = ParamType.CONTEXT) Context context,
                             @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData response = new ResultData();
        try {
            /**
             * 返回经验值、YY号、等级、昵称
             */
            UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
            if(userInfo == null) {
                response.code = -1;
            } else {
                Map<String, String> data = new HashMap<>();
                data.put("credit", userInfo.credits + "");//经验
                data.put("number", userInfo.yyId + "");//YY号
                // The level is not stored on UserInfo but derived from the same credits value, so
                // within one response credit and level agree.
                data.put("level", UserGradeDrawer.convertExpToLevel(userInfo.credits) + "");//用户等级
                data.put("nickname", userInfo.nickName);//昵称
                response.data = data;
                response.msg = "";
                response.code = 0;
            }

        }catch (Exception e) {
            MLog.error(TAG, e);
            response.code = -1;
        }
        return JsonParser.toJson(response);
    }
}
