/*
 * Answers the "data.myImid" bridge call with the current user's yyId. The id is looked up in the
 * user core's cache using the uid from LoginUtil. When no cached UserInfo exists for that uid, the
 * result is 0. The callback receives the number through JsonParser, and the return value is its
 * decimal text.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yymobile.core.CoreManager;
import com.yymobile.core.user.UserInfo;

public class MyImId {
    private static final String TAG = "MyImId";

    @JsMethod(module = "data", methodName = "myImid",
            description = "获取当前用户的yy号")
    public String myImid (@Param(type = ParamType.JSON_PARAM)String params,
                        @Param(type = ParamType.CONTEXT)Context context,
                        @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                        @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        long uid = LoginUtil.getUid();
        UserInfo info = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
        // 0 is the reply whenever getCacheUserInfoByUid returns null for this uid.
        long imid = 0;
        if(info != null){
            imid = info.yyId;
        }
        if (null != callback) {
            // The callback and the return value format the same long through different helpers,
            // JsonParser.toJson and String.valueOf.
            callback.invokeCallback(JsonParser.toJson(imid));
        }
        return String.valueOf(imid);
    }
}
