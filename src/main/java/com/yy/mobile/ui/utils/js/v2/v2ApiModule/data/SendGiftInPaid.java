/*
 * Sends a paid gift requested by H5. The detail object from the param is passed along as string
 * extension fields, and the JS callback is registered so the eventual send result can be routed
 * back to it. The same parents-mode flag as the free-gift path blocks the whole request when true.
 * Parsing and registration happen on the calling thread, while the actual send is posted to the
 * main thread, so this method returns the default ResultData before the gift is sent. The callback
 * is invoked here only when parsing or setup throws.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.Proxy.ILivePluginProxy;
import com.yymobile.core.gift.SendGiftCallbackContainer;
import com.yymobile.core.mobilelive.ILivePluginCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SendGiftInPaid {

    /**
     * 发送付费礼物
     */
    private static final String TAG = "sendGiftInPaid";

    /**
     * Bound to the main looper, so the posted send runs on the UI thread whichever thread the JS
     * bridge calls from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @JsMethod(module = "data", methodName = "sendGiftInPaid", description = "调用后台送付费礼物接口，该接口客户端已不再维护，请找渠道负责人询问新的js送礼接口")
    public String sendGiftInPaid(@Param(type = ParamType.JSON_PARAM) String param,
                                 @Param(type = ParamType.CONTEXT) Context context,
                                 @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                 @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        String comeFromPhone = "false";
        if (ICoreManagerBase.getCore(ILivePluginProxy.class) != null) {
            // A null or empty flag falls back to "false", letting the gift go through.
            comeFromPhone = ICoreManagerBase.getCore(ILivePluginProxy.class).object2string("cmdIsParentsMode");//如果未赋值则会返回null
            if (FP.empty(comeFromPhone)) {
                comeFromPhone = "false";
            }
        }
        if (!StringUtils.safeParseBoolean(comeFromPhone)) {
            try {
                JSONObject object = new JSONObject(param);
                MLog.info("cyy", "object=" + object);
                final int giftId = object.optInt("giftId", 0);
                final long toUid = object.optLong("toUid", 0);
                final int num = object.optInt("num", 1);
                JSONObject detail = null;
                // detail is optional. When it is absent or not a JSON object, extend starts empty
                // and only the callback key may be added to it.
                if (object.has("detail")) {
                    detail = object.optJSONObject("detail");
                }
                final Map<String, String> extend = new HashMap<>();
                if (detail != null) {
                    Iterator<String> iterator = detail.keys();
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // Each detail value is copied under its own key as a string, e.g.
                            // {"roomId":5} becomes roomId -> "5". A later callbackKey entry
                            // overwrites any detail key of that name.
                            String value = detail.getString(key);
                            extend.put(key, value);
                        }
                    }
                }
                if (ICoreManagerBase.getCore(ILivePluginCore.class) != null) {
                    if (jsCallback != null) {
                        // 以回调的hashCode为key保存回调，供送礼结果返回时查找
                        String key = jsCallback.hashCode() + "";
                        SendGiftCallbackContainer.mSendGiftCallbackContainer.put(key, jsCallback);
                        // The key travels with the request in extend so the result handler can
                        // find the callback in the shared container. Two calls with the same
                        // callback object produce the same key.
                        extend.put("callbackKey", key);
                    }
                    if (mHandler != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The core is looked up again when the runnable runs, rather than
                                // reused from the check above.
                                ICoreManagerBase.getCore(ILivePluginCore.class).sendGift(giftId, toUid, num, 1, extend, false);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                MLog.error("sendGiftInPaid", e);
                resultData.code = -1;
                if (jsCallback != null) {
                    jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                }
            }
        }
        return JsonParser.toJson(resultData);
    }
}
