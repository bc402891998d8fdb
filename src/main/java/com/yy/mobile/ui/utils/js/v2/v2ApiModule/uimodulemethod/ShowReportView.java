/*
 * Serves ui.showReportView by turning the JSON argument into a call to
 * ReportManager.showReportDialog on the calling Activity. It reads type, chid, suid, content, the
 * two encoded parameter strings and an optional extendInfo object, whose entries are copied into a
 * string map. A context that is not an Activity stops early with code -1. Every path sends the
 * result to the callback wrapped in single quotes and returns it unquoted.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.common.ReportManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 弹出举报弹窗，该接口需要向各渠道负责人咨询是否有用
 *
 */
public class ShowReportView {
    private static final String TAG = "ShowReportView";
    @JsMethod(module = "ui", methodName = "showReportView", description = "\u5f39\u51fa\u4e3e\u62a5\u5f39\u7a97\uff0c\u8be5\u63a5\u53e3\u9700\u8981\u5411\u5404\u6e20\u9053\u8d1f\u8d23\u4eba\u54a8\u8be2\u662f\u5426\u6709\u7528")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String jsonParam,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback){
        MLog.info(TAG, "shobal showReportView");
        final ResultData resultData = new ResultData();
        try {
            if(!FP.empty(jsonParam)) {
                // The early return uses the same quoted callback format as the final path, so the
                // script sees one reply shape either way.
                if (null == context || !(context instanceof Activity)) {
                    MLog.error(TAG, "stop invoke showReportView,contextHolder is null.");
                    resultData.code = -1;
                    if (callback != null) {
                        callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                    }
                    return JsonParser.toJson(resultData);
                }
                /*
                 chid          long
                 suid          long
                 type          int   4-個人／5-頻道／6-表演
                 content       string  举报内容
                 extParUrlEncoder      string  举报产品参数（若无，则给个空字符串就行）：URLEncoding編碼字符串。String
                 extProductParam       string  举报扩展参数（若无，则给个空字符串就行）：URLEncoding編碼字符串。String
                 extendInfo    map<string,string>  扩展参数。Map<String,String>
                 */
                JSONObject jsonObject = new JSONObject(jsonParam);

                // extendInfo is optional. When it is absent or not an object the map stays empty
                // rather than null, so the report call always receives a map.
                JSONObject extendInfo = jsonObject.optJSONObject("extendInfo");
                Map<String, String> extendMap = new HashMap<>();
                if(extendInfo != null) {
                    Iterator<String> it = extendInfo.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        // Values go through optString, so numbers and booleans become their text;
                        // for example {"a":1} stores a -> "1".
                        String value = extendInfo.optString(key);
                        extendMap.put(key, value);
                    }
                }

                // Missing fields fall back to the opt defaults: 0 for type, chid and suid, and an
                // empty string for content and the two encoded parameters. The last two arguments
                // are passed as null.
                ReportManager.showReportDialog((Activity)context,
                        jsonObject.optInt("type"),
                        jsonObject.optLong("chid"),
                        jsonObject.optLong("suid"),
                        jsonObject.optString("content"),
                        jsonObject.optString("extParUrlEncoder"),
                        jsonObject.optString("extProductParam"),
                        extendMap, null, null);
            }
        }catch (Throwable e) {
            // Throwable is caught, not just Exception, so errors raised while parsing or building
            // the dialog also end in code -1 instead of leaving this method.
            MLog.error(TAG, "stop invoke showReportView,invalid context.error="+e);
            resultData.code = -1;
        }

        if (callback != null) {
            callback.invokeCallback("'"+JsonParser.toJson(resultData)+"'");
        }
        return JsonParser.toJson(resultData);
    }
}
