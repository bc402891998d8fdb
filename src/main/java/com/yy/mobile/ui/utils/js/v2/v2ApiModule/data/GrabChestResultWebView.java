/*
 * Builds a JSON object for a web page from values cached in CommonPref and chooses its shape from
 * the "weekStarTag" preference. Tag "1" reads the weekStar-prefixed keys. Tag "2" reads unprefixed
 * keys such as "band", "treasureInfo" and "infoVector". Any other tag leaves the object empty.
 * Stored list and object fields are re-parsed from their saved text so they nest as real arrays or
 * objects. The callback gets the raw object text with escaped slashes restored, while the return
 * value JSON-encodes that text once more.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClaseName GrabChestResultWebView
 */
public class GrabChestResultWebView {
    private static final String TAG = "grabChestResultWebView";
    /**
     * Tag value that selects the branch reading the weekStar-prefixed keys.
     */
    private static final String USERGRABTAG ="1";
    /**
     * Tag value that selects the branch reading the unprefixed keys.
     */
    private static final String LIVEGRABTAG ="2";

    @JsMethod(module = "data", methodName = "grabChestResultWebView",
            description = "获取宝箱周星信息")
    public String grabChestResultWebView (@Param(type = ParamType.JSON_PARAM)String params,
                        @Param(type = ParamType.CONTEXT)Context context,
                        @Param(type = ParamType.JS_PARAM)UiJsParam jsParam,
                        @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("grabChestResultWebView","invoke grabChestResultWebView, curThread :" + Thread.currentThread().getName());
        }
        JSONObject object = new JSONObject();
        // Defaults to empty, so a missing tag skips both branches and the object stays "{}".
        String mTag = CommonPref.instance().getString("weekStarTag", "");
        MLog.debug("grabChestResultWebView","mTag :" + mTag);
        if(USERGRABTAG.equalsIgnoreCase(mTag)){

            try {
                object.put("treasureID", CommonPref.instance().getString("treasureID"));
                object.put("money",CommonPref.instance().getString("weekStarMoney"));
                object.put("band", CommonPref.instance().getString("weekStarBand"));
                object.put("bandMoney", CommonPref.instance().getString("weekStarBandMoney"));

                // Parsed as a JSONArray and added only when something is stored; otherwise
                // "grabUserList" is absent.
                if (!FP.empty(CommonPref.instance().getString("weekStarGrabUserList"))) {
                    JSONArray list = new JSONArray(CommonPref.instance().getString("weekStarGrabUserList"));
                    object.put("grabUserList", list);
                }

                if (!FP.empty(CommonPref.instance().getString("weekStarExtraInfo"))) {
                    JSONObject extraInfoJsonObject = new JSONObject(CommonPref.instance().getString("weekStarExtraInfo"));
                    object.put("extraInfo",extraInfoJsonObject);
                } else {
                    // An empty string stands in when no extra info is stored, so "extraInfo" is
                    // present whenever this branch finishes.
                    object.put("extraInfo", "");
                }
                object.put("protcolName", CommonPref.instance().getString("weekStarProtcolName"));
                if (null != callback) {
                    // Android's org.json escapes "/" as "\/" in toString; the replace restores
                    // plain slashes so URLs reach the page as written.
                    callback.invokeCallback(object.toString().replace("\\/", "/"));
                }
            } catch (JSONException e) {
                MLog.error("grabChestResultWebView", "[grabChestResultWebView],error==" + e);
            }
        } else if(LIVEGRABTAG.equalsIgnoreCase(mTag)){
            try {
                object.put("treasureID", CommonPref.instance().getString("treasureID"));
                object.put("band", CommonPref.instance().getString("band"));
                if(!TextUtils.isEmpty(CommonPref.instance().getString("infoVector"))){
                    // The stored info vector appears under the field name "info_vec".
                    JSONArray list = new JSONArray(CommonPref.instance().getString("infoVector"));
                    object.put("info_vec",list);
                }

                // Unlike the other stored fields, "treasureInfo" is parsed with no emptiness
                // check, so an empty stored value throws and leads to the error reply below.
                JSONObject treaJsonObject = new JSONObject(CommonPref.instance().getString("treasureInfo"));
                object.put("treasureInfo", treaJsonObject);

                if (!FP.empty(CommonPref.instance().getString("grabUserList"))) {
                    // In this branch "grabUserList" is stored as a JSON object, not as an array as
                    // in the first branch.
                    JSONObject treaListObject = new JSONObject(CommonPref.instance().getString("grabUserList"));
                    object.put("grabUserList",treaListObject);
                }

                if(!FP.empty(CommonPref.instance().getString("extraInfo"))){
                    JSONObject extraInfoJsonObject = new JSONObject(CommonPref.instance().getString("extraInfo"));
                    object.put("extraInfo",extraInfoJsonObject);
                } else {
                    object.put("extraInfo", "");
                }

                object.put("protcolName",CommonPref.instance().getString("protcolName"));

                if (null != callback) {
                    callback.invokeCallback(object.toString().replace("\\/", "/"));
                }
            } catch (JSONException e) {
                MLog.error("grabChestResultWebView", "[grabChestResultWebView],error==" + e);
                // Code -1 marks the failure; it is sent in single quotes and returned, which skips
                // the final return.
                ResultData resultData = new ResultData();
                resultData.code = -1;
                if (null != callback) {
                    callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                }
                return JsonParser.toJson(resultData);
            }
        }
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("grabChestResultWebView","grabChestResultWebView finish,object::" + object.toString().replace("\\/", "/"));
        }
        // The object's JSON text is encoded again as a JSON string, unlike the callback payload,
        // which is the bare object.
        return JsonParser.toJson(object.toString().replace("\\/", "/"));
    }
}
