/*
 * Returns the logged-in user's display name and avatar URL as a JSON object with the fields
 * nickName and iconUrl, sent both to the callback and as the return value. The values come first
 * from the user core's cached UserInfo. When no cached entry exists, they come from the current
 * Account, but only if its userId matches the uid. When the user is not logged in or nothing is
 * found, both fields stay empty strings. Any throwable is logged and the object built so far is
 * still returned, but the callback is skipped in that case.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.user.UserInfo;

import org.json.JSONObject;

/**
 * 扩展JSAPI v2版本
 */
public class CurrentLoginUserInfo {
    private static final String TAG = "CurrentLoginUserInfo";

    @JsMethod(module = "data",
            methodName = "currentLoginUserInfo",
            description = "获取当前用户的信息，昵称、头像等")
    public String currentLoginUserInfo(@Param(type = ParamType.JSON_PARAM) String param,
                  @Param(type = ParamType.CONTEXT) Context context,
                  @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                  @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        MLog.info("DataModule", "[currentLoginUserInfo]");
        JSONObject loginUserInfo = new JSONObject();
        String nickName = "";
        String iconUrl = "";
        try {
            if (LoginUtil.isLogined()) {
                long uid = LoginUtil.getUid();
                UserInfo info = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
                if (info != null) {
                    // reserve1 is preferred when it is non-empty. Otherwise nickName is used
                    // as-is, even when it is empty.
                    if (!FP.empty(info.reserve1)) {
                        nickName = info.reserve1;
                    } else {
                        nickName = info.nickName;
                    }

                    // Takes the first non-empty URL in the order iconUrl, 100x100, 144x144,
                    // 640x640. When all are empty, iconUrl stays an empty string.
                    if(!StringUtils.isEmptyString(info.iconUrl)) {
                        iconUrl = info.iconUrl;
                    } else if(!StringUtils.isEmptyString(info.iconUrl_100_100)) {
                        iconUrl = info.iconUrl_100_100;
                    } else if(!StringUtils.isEmptyString(info.iconUrl_144_144)) {
                        iconUrl = info.iconUrl_144_144;
                    } else if(!StringUtils.isEmptyString(info.iconUrl_640_640)) {
                        iconUrl = info.iconUrl_640_640;
                    }
                } else {
                    Account account = LoginUtil.getCurrentAccount();
                    // The uid check keeps the method from reporting a stored account that belongs
                    // to a different user.
                    if(account != null && account.userId == uid) {
                        nickName = account.name;
                        iconUrl = account.iconUrl;
                    }
                }
            } else {
                MLog.info("DataModule", "[currentLoginUserInfo] not login !");
            }

            // With org.json, putting a null value removes the key, so a null name or URL leaves
            // that field out of the object.
            loginUserInfo.put("nickName", nickName);
            loginUserInfo.put("iconUrl", iconUrl);

            if (jsCallback != null ) {
                if (MLog.isLogLevelAboveDebug()) {
                    MLog.debug("DataModule", "[currentLoginUserInfo] callback loginUserInfo=" + loginUserInfo.toString());
                }
                jsCallback.invokeCallback("\'" + loginUserInfo.toString() + "\'");
            }

        } catch (Throwable throwable) {
            // Only logged. The callback is not invoked, and the returned object may hold only the
            // fields set before the failure.
            MLog.error("DataModule", "get currentLoginUserInfo throwable=" + throwable);
        }
        return loginUserInfo.toString();
    }
}
