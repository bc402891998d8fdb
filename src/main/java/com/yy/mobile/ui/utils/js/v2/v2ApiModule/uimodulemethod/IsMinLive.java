/*
 * Tells JavaScript whether the app is in a channel while the live component is not on screen. The
 * answer is a JSON object whose isMinLive field is "1" or "0", and it is delivered only through
 * the callback. The returned string carries just the ResultData status.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.live.basic.DataHolder;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelState;

import org.json.JSONObject;

/**
 * 判断是不在直播间内
 * a returned string value is 1 or 0
 * H5通过本方法判断H5页面是否真的在直播间内
 */

public class IsMinLive {

    private static final String TAG = "IsMinLive";

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "isMinLive", description = "返回字段1/0，当前是否在直播间内")
    public String invoke(@Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        JSONObject jsonObject = new JSONObject();
        UIDelegate uiDelegate = uiJsParam != null ? uiJsParam.getMUiDelegate() : null;
        try {
            final Activity act = (context != null && context instanceof Activity) ? (Activity) context : null;
            // Both an Activity context and a UI delegate are required; when either is missing, the
            // method returns code -1 at once and never invokes the callback.
            if (act == null || uiDelegate == null) {
                MLog.error(TAG, "invoke isMinLive: contextHolder is null.");
                resultData.code = -1;
                return JsonParser.toJson(resultData);
            }
            // True only when DataHolder.isInLiveComponent is false and the channel link core
            // reports In_Channel; for example, being in a channel with the live component open
            // gives 0.
            boolean isInActivity = !DataHolder.isInLiveComponent && ICoreManagerBase.getChannelLinkCore().getChannelState() == ChannelState.In_Channel;

            jsonObject.put("isMinLive", String.valueOf(isInActivity ? 1 : 0));
            if (callback != null) {
                // JSONObject.quote turns the object text into an escaped, double-quoted string,
                // e.g. {"isMinLive":"1"} becomes "{\"isMinLive\":\"1\"}".
                callback.invokeCallback(JSONObject.quote(jsonObject.toString()));
            }

        } catch (Exception e) {
            MLog.error(TAG, e);
            resultData.code = -1;
            return JsonParser.toJson(resultData);
        }
        return JsonParser.toJson(resultData);

    }

}
