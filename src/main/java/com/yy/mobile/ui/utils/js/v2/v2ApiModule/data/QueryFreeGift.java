/*
 * Lets H5 trigger a free-gift query on the live plugin core and immediately replies with a default
 * ResultData. The reply is both the return value and, wrapped in single quotes, the callback
 * argument. It carries no gift data and does not wait for the query.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yymobile.core.CoreManager;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.mobilelive.ILivePluginCore;

public class QueryFreeGift {

    /**
     *  请求免费礼物信息
     */
    private static final String TAG = "QueryFreeGift";

    @JsMethod(module = "data", methodName = "queryFreeGift", description = "请求免费礼物信息")
    public String queryFreeGift(@Param(type = ParamType.JSON_PARAM) String param,
                               @Param(type = ParamType.CONTEXT) Context context,
                               @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        // The query is sent only when the user is logged in and currently in a channel. Otherwise,
        // or when the core is absent, the call does nothing but still gives the same default
        // reply, so H5 cannot tell these cases apart.
        if(LoginUtil.isLogined() && CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
            ILivePluginCore core = ICoreManagerBase.getCore(ILivePluginCore.class);
            if(core != null) {
                core.queryFreeGift();
            }
        }
        if(jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }

}
