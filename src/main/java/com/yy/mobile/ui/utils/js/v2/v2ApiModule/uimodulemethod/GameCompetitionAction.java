/*
 * Forwards an action number from a game competition page to native listeners by posting a
 * GameCompetitionActionEventArgs on the default RxBus. Parse failures are only logged, and the
 * page always gets a fresh ResultData, as quoted JSON in the callback and as unquoted JSON in the
 * return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.event.GameCompetitionActionEventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class GameCompetitionAction {

    private static final String TAG = "GameCompetitionAction";

    /**
     * 参数:{"action":1}
     */
    @JsMethod(module = "ui", methodName = "onCompetitionAction", description = "游戏模板赛事H5页面动作回调")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String param,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        //通过RxBus通知页面动作，缺省action为-1
        MLog.info(TAG,"onCompetitionAction: param=%s",param);
        try {
            JSONObject object = new JSONObject(param);
            // optInt yields -1 when action is absent or not numeric, so {} still posts an event
            // with -1; malformed JSON throws before the post and no event is sent.
            int action = object.optInt("action", -1);
            RxBus.getDefault().post(new GameCompetitionActionEventArgs(action));
        } catch (Throwable e) {
            MLog.error(TAG,e);
        }

        ResultData resultData = new ResultData();
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }

}
