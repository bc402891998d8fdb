/*
 * Serves ui.showChuanYunJianBroadcast. It reads uid, nick and content from the JSON argument and
 * posts them on the default RxBus as an IWebViewClient_showPublicChatMessage_EventArgs event.
 * Nothing is displayed here; whatever subscribes to that event does the display. The same result
 * string goes to the callback and back to the caller.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_showPublicChatMessage_EventArgs;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

/**
 * <p>
 * 该接口不再维护，之前是为了展示周星穿云箭广播
 *
 */
public class ShowChuanYunJianBroadcast {
    private static final String TAG = "ShowChuanYunJianBroadcast";

    @JsMethod(module = "ui", methodName = "showChuanYunJianBroadcast", description = "\u8be5\u63a5\u53e3\u4e0d\u518d\u7ef4\u62a4\uff0c\u4e4b\u524d\u662f\u4e3a\u4e86\u5c55\u793a\u5468\u661f\u7a7f\u4e91\u7bad\u5e7f\u64ad")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsonParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        final ResultData resultData = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(jsonParam);
            // Missing fields default to empty strings. uid is read as text and converted with
            // StringUtils.safeParseLong when the event is built.
            String uidString = jsonObject.optString("uid", "");
            String nick = jsonObject.optString("nick", "");
            String content = jsonObject.optString("content", "");
            RxBus.getDefault().post(new IWebViewClient_showPublicChatMessage_EventArgs(StringUtils.safeParseLong(uidString), nick, content));
        } catch (Exception e) {
            MLog.error(TAG, e);
            // Invalid JSON, or an exception while posting, leaves code -1, but the callback still
            // fires with that result.
            resultData.code = -1;
        }
        String resultStr = JsonParser.toJson(resultData);
        if (callback != null) {
            callback.invokeCallback(resultStr);
        }
        return resultStr;
    }
}
