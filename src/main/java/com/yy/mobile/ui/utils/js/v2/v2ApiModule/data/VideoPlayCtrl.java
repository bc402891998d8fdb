/*
 * Lets a web page switch the current live room's sound on or off. videoPlayCtrl reads playState
 * from the JSON argument, passes true for "play" or false for "stop" to the media core's
 * switchVoice, and reports a ResultData both to the callback and as the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.media.IMediaCore;

import org.json.JSONObject;

public class VideoPlayCtrl {
    private static final String TAG = "VideoPlayCtrl";

    @JsMethod(module = "data", methodName = "videoPlayCtrl", description = "控制当前直播间的声音开启或关闭")
    public String videoPlayCtrl(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        ResultData result = new ResultData();
        try {
            JSONObject pramObj = new JSONObject(param);
            // get throws when playState is missing, which gives code -1. Any other value, such as
            // "pause", changes nothing and leaves the code at its ResultData default.
            if (pramObj.get("playState").equals("play")) {
                MLog.info(TAG, "devx play param=" + param);
                switchVoice(true);
            } else if (pramObj.get("playState").equals("stop")) {
                MLog.info(TAG, "devx stop param=" + param);
                switchVoice(false);
            }
        } catch (Exception e) {
            MLog.error(TAG, "VideoPlayCtrl invoke fail");
            result.code = -1;
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(result) + "'");
        }

        return JsonParser.toJson(result);
    }

    private void switchVoice(boolean bOn) {
        IMediaCore core = CoreManager.getMediaCore();
        // With no media core the switch is skipped without error, and the answer still carries the
        // default code rather than -1.
        if (core != null) {
            core.switchVoice(bOn);
        }
    }

}
