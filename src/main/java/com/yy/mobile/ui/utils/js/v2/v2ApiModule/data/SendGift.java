/*
 * Sends a gift chosen by H5 through the live plugin core, picking the free-gift or regular send
 * path from the gift's configured type. A parents-mode flag read from the plugin proxy gates
 * everything: when it is true, no gift is sent, the callback is not invoked and only the default
 * ResultData is returned. Otherwise the callback and the return value both get the ResultData
 * JSON, with code -1 after any exception.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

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
import com.yymobile.core.gift.GiftConfigType;
import com.yymobile.core.mobilelive.ILivePluginCore;

import org.json.JSONObject;

public class SendGift {
    private static final String TAG = "sendGift";

    @JsMethod(module = "data", methodName = "sendGift", description = "调用后台送礼接口，该接口客户端已不再维护，请找渠道负责人询问新的js送礼接口")
    public String sendGift(@Param(type = ParamType.JSON_PARAM) String param,
                           @Param(type = ParamType.CONTEXT) Context context,
                           @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                           @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        String comeFromPhone = "false";
        if(ICoreManagerBase.getCore(ILivePluginProxy.class) != null) {
            // object2string may return null or empty when the flag was never set. Both fall back
            // to "false", so an absent flag means the gift is sent.
            comeFromPhone = ICoreManagerBase.getCore(ILivePluginProxy.class).object2string("cmdIsParentsMode");//如果未赋值则会返回null
            if(FP.empty(comeFromPhone)) {
                comeFromPhone = "false";
            }
        }
        if(!StringUtils.safeParseBoolean(comeFromPhone)) {
            try {
                JSONObject object = new JSONObject(param);
                // Missing keys default to giftId 0, toUid 0 and num 1. For example,
                // {"giftId":12,"toUid":3} sends one gift of id 12 to uid 3.
                final int giftId = object.optInt("giftId", 0);
                final long toUid = object.optLong("toUid", 0);
                final int num = object.optInt("num", 1);
                if(ICoreManagerBase.getCore(ILivePluginCore.class) != null) {
                    // Any exception from the config lookup or from either send call is caught
                    // below and reported as code -1.
                    if (ICoreManagerBase.getCore(ILivePluginCore.class).getGiftConfigItemByType(giftId).getType() == GiftConfigType.FreeGift) {//判断是否为赠送礼物
                        ICoreManagerBase.getCore(ILivePluginCore.class).sendFreeGift(giftId, toUid, num);
                    } else {
                        ICoreManagerBase.getCore(ILivePluginCore.class).sendGift(giftId, toUid, num, 0);
                    }
                }
            } catch (Exception e) {
                MLog.error(TAG, e);
                resultData.code = -1;
            }
            if(jsCallback != null) {
                jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }
        return JsonParser.toJson(resultData);
    }
}
