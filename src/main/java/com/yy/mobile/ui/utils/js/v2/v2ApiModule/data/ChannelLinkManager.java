/*
 * Lets a web page take the user out of the current live channel and later bring them back into it.
 * quitChannel saves the channel's topSid, subSid and templateId into channleInfoMap as strings
 * before it leaves. joinChannel reads those same keys back, rejoins, and clears the map. The map
 * is the only state the two calls share, so joinChannel does nothing unless quitChannel ran
 * earlier on this same instance. Both the leave and the join are posted to the main-thread
 * Handler, so the callback and the return value are sent before the channel switch happens.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelState;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 频道管理。
 */
public class ChannelLinkManager {
    private static final String TAG = "followAnchor";
    /**
     * 离开频道，需要保存的离开频道的频道信息。便于回来后重新进入直播间
     */
    public Map<String, String> channleInfoMap = new HashMap<>();
    /**
     * The Handler is bound to the main looper, so leaveChannel and joinChannel run there rather
     * than on whichever thread invoked the JS method.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    @JsMethod(module = "data",
            methodName = "quitChannel",
            description = "离开当前直播间")
    public String quitChannel(@Param(type = ParamType.JSON_PARAM) String param,
                             @Param(type = ParamType.CONTEXT) Context context,
                             @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        // Outside In_Channel nothing is saved or left, yet the same result is still sent to the
        // callback and returned.
        if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {//在频道中在离开
            ChannelInfo cInfo = CoreManager.getChannelLinkCore().getCurrentChannelInfo();
            // The ids are stored as decimal strings, and joinChannel parses them back with
            // safeParseLong. Each quit overwrites whatever an earlier quit saved.
            if (cInfo != null && channleInfoMap != null) {
                channleInfoMap.put("topSid", String.valueOf(cInfo.topSid));
                channleInfoMap.put("subSid", String.valueOf(cInfo.subSid));
                // The template is saved alongside the ids, so the rejoin uses this channel's
                // template rather than whatever the core reports later.
                String templateId = CoreManager.getChannelLinkCore().getTemplateId();
                channleInfoMap.put("templateId", templateId);
            }
            if (mHandler != null) {
                // The leave is deferred, so this method returns before the channel is actually
                // left.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        CoreManager.getChannelLinkCore().leaveChannel();
                    }
                });
            }
        }

        // The callback receives the same JSON as the return value, wrapped in single quotes.
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }


    @JsMethod(module = "data",
            methodName = "joinChannel",
            description = "重新进入之前离开的直播间")
    public String joinChannel(@Param(type = ParamType.JSON_PARAM) String param,
                             @Param(type = ParamType.CONTEXT) Context context,
                             @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                             @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData resultData = new ResultData();
        try {
            // Rejoins only when the user is in no channel and something was saved. The param is
            // parsed only inside this branch, so a malformed param throws here and ends in the
            // catch with code -1. Outside this branch a malformed param is never noticed.
            if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.No_Channel && channleInfoMap != null && !channleInfoMap.isEmpty()) {//不在频道
                JSONObject pramObj = new JSONObject(param);
                String from = pramObj.isNull("from") ? "" : pramObj.getString("from");
                // Both ids must be present, while templateId is optional.
                if (channleInfoMap.containsKey("topSid") && channleInfoMap.containsKey("subSid") && mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An earlier joinChannel's task has already rejoined and cleared the map.
                            if (channleInfoMap.isEmpty()) {
                                return;
                            }
                            String topSid = channleInfoMap.get("topSid");
                            String subSid = channleInfoMap.get("subSid");
                            String templateId = "0";
                            // Uses the saved template when quitChannel stored one, and otherwise
                            // the core's current template id.
                            if (channleInfoMap.containsKey("templateId")) {
                                templateId = channleInfoMap.get("templateId");
                            } else {
                                templateId = CoreManager.getChannelLinkCore().getTemplateId();
                            }
                            // The ids are parsed back from the strings that quitChannel stored.
                            CoreManager.getChannelLinkCore().joinChannel(StringUtils.safeParseLong(topSid), StringUtils.safeParseLong(subSid), templateId, null);
                            // Clearing the map means a later joinChannel finds it empty and does
                            // nothing until the next quitChannel.
                            channleInfoMap.clear();
                        }
                    });

                }
            }
        } catch (Exception e) {
            // Only failures in the check or in param parsing reach this catch. Exceptions inside
            // the posted Runnable happen later and are not caught here.
            MLog.error(TAG, "joinChannel invoke fail");
            resultData.code = -1;
        }
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
