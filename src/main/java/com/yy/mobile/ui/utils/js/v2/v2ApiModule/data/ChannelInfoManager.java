/*
 * Answers four JS bridge calls with ids read from the channel link core: the current channel's
 * topASid, topSid and subSid, and the top mic uid. Each call starts from "0" and replaces it only
 * while the core reports ChannelState.In_Channel; for the three channel ids, the current channel
 * info must also be non-null. The value is passed to the callback through JsonParser.toJson and
 * returned as the plain string. Unlike the other data calls, neither form carries a ResultData
 * wrapper or single quotes.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yymobile.core.CoreManager;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelState;

/**
 * 直播间频道信息查询
 */
public class ChannelInfoManager  {

    private static final String TAG = "followAnchor";

    /**
     * 获取当前频道的顶级频道短号，不在频道内时为 "0"
     */
    @JsMethod(module = "data", methodName = "getChannelTopASid", description = "获取当前频道顶级频道短号")
    public String getChannelTopASid(@Param(type = ParamType.JSON_PARAM) String params,
                             @Param(type = ParamType.CONTEXT) Context context,
                             @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The value also stays "0" when in channel but the channel info is null; with topASid
        // 12345 it becomes "12345".
        String topASid = "0";
        if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
            ChannelInfo cInfo = CoreManager.getChannelLinkCore().getCurrentChannelInfo();
            if (cInfo != null) {
                topASid = String.valueOf(cInfo.topASid);
            }
        }
        if (callback != null) {
            // The callback gets the string after JsonParser.toJson, while the return value is the
            // string itself.
            callback.invokeCallback(JsonParser.toJson(topASid));
        }
        return topASid;
    }

    /**
     * 获取当前频道的顶级频道号，不在频道内时为 "0"
     */
    @JsMethod(module = "data", methodName = "getChannelTopSid", description = "获取当前频道顶级频道号")
    public String getChannelTopSid(@Param(type = ParamType.JSON_PARAM) String params,
                                    @Param(type = ParamType.CONTEXT) Context context,
                                    @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Same defaulting as getChannelTopASid, reading topSid instead.
        String topSid = "0";
        if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
            ChannelInfo cInfo = CoreManager.getChannelLinkCore().getCurrentChannelInfo();
            if (cInfo != null) {
                topSid = String.valueOf(cInfo.topSid);
            }
        }
        if (callback != null) {
            // The callback and the return carry the same value in the same two forms as
            // getChannelTopASid.
            callback.invokeCallback(JsonParser.toJson(topSid));
        }
        return topSid;
    }


    /**
     * 获取当前频道的子频道号，不在频道内时为 "0"
     */
    @JsMethod(module = "data", methodName = "getChannelSubSid", description = "获取当前频道子频道号")
    public String getChannelSubSid(@Param(type = ParamType.JSON_PARAM) String params,
                                    @Param(type = ParamType.CONTEXT) Context context,
                                    @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // Same defaulting, reading subSid.
        String subSid = "0";
        if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
            ChannelInfo cInfo = CoreManager.getChannelLinkCore().getCurrentChannelInfo();
            if (cInfo != null) {
                subSid = String.valueOf(cInfo.subSid);
            }
        }
        if (callback != null) {
            callback.invokeCallback(JsonParser.toJson(subSid));
        }
        return subSid;
    }

    /**
     * 获取首麦uid，不在频道内时为 "0"
     */
    @JsMethod(module = "data", methodName = "getChannelTopMicUid", description = "获取首麦uid")
    public String getChannelTopMicUid(@Param(type = ParamType.JSON_PARAM) String params,
                                   @Param(type = ParamType.CONTEXT) Context context,
                                   @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                                   @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        String topMicId = "0";
        if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
            // Only the channel state gates this value; there is no channel-info lookup, and
            // whatever getCurrentTopMicId returns is turned into text by String.valueOf.
            topMicId = String.valueOf(CoreManager.getChannelLinkCore().getCurrentTopMicId());
        }
        if (callback != null) {
            callback.invokeCallback(JsonParser.toJson(topMicId));
        }
        return topMicId;
    }
}
