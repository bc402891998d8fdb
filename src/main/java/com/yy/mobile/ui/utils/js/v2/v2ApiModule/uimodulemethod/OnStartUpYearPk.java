/*
 * Turns the JavaScript call ui.onStartUpYearPk into an RxBus event carrying sid, ssid and status
 * read from the JSON params. It takes no callback, so the only reply is the returned ResultData
 * JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onStartUpYearPk_EventArgs;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OnStartUpYearPk {

    private static final String TAG = "OnStartUpYearPk";

    @JsMethod(module = "ui", methodName = "onStartUpYearPk", description = "历史旧业务，没啥用了")
    public String invoke(@Param(type = ParamType.JSON_PARAM) final String params) {
        MLog.info(TAG, "trace onStartUpYearPk invoke param=" + params);
        ResultData<Boolean> resultData = new ResultData<>();
        try {
            JSONObject jsonObject = new JSONObject(params);
            // optLong and optInt return 0 for missing or non-numeric fields, so an empty object {}
            // still posts an event with 0, 0 and 0.
            long sid = jsonObject.optLong("sid");
            long ssid = jsonObject.optLong("ssid");
            int status = jsonObject.optInt("status");
            RxBus.getDefault().post(new IWebViewClient_onStartUpYearPk_EventArgs(sid, ssid, status));
        } catch (Exception e) {
            // A failed parse is logged and returned as code -1; no event is posted.
            resultData.code = -1;
            MLog.error(TAG, "onStartUpYearPk error:" + e.getMessage());
        }
        return JsonParser.toJson(resultData);
    }

}
