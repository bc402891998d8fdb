/*
 * Saves a delayed reward notice for the logged-in account. It reduces an escaped, quoted JSON
 * string from JS to an object and stores its "delay" and "message" values in that user's
 * AccountPref. It returns null on every path.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.text.TextUtils;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;

import org.json.JSONObject;

/**
 * 该接口不再维护，不知道干嘛的
 */
public class SetLiveRoomTip {
    private static final String TAG = "SetLiveRoomTip";

    @JsMethod(module = "ui", methodName = "setLiveRoomTip",
        description = "该接口不再维护，不知道干嘛的")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param) {
        long uid = LoginUtil.getUid();
        // A uid of 0 skips everything, since the prefs are looked up by user id.
        if (0 != uid) {
            AccountPref account = AccountPref.instance(uid);
            try {
                // Removing every backslash unescapes the text: "{\"delay\":30,\"message\":\"hi\"}"
                // becomes "{"delay":30,"message":"hi"}", and the substring then drops the outer
                // quotes. Backslashes inside the message are removed as well.
                param = param.replace("\\", "");
                // A missing param or one shorter than two characters fails here and, like bad
                // JSON, is only logged below.
                param = param.substring(1, param.length() - 1);
                JSONObject object = new JSONObject(param);
                int delayTime = object.optInt("delay", -1);
                String message = object.optString("message", "");
                // Both values are written only when delay is positive and message is non-empty. A
                // missing delay defaults to -1, which leaves the stored prefs unchanged.
                if (delayTime > 0 && !TextUtils.isEmpty(message)) {
                    account.putInt("reward_notice_time", delayTime);
                    account.putString("reward_notice_msg", message);
                }
            } catch (Exception e) {
                MLog.error(TAG, e);
            }
        }
        return null;
    }
}
