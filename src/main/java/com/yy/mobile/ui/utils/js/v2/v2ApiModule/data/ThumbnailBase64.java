/*
 * Turns the video or image URIs sent by H5 into base64 thumbnail JSON objects produced by
 * WebViewFragment and hands them back as a JSON array. Success returns the bare array, while every
 * failure or empty outcome returns a ResultData JSON instead, so H5 must tell the two shapes
 * apart. Each outcome goes both to the callback, wrapped in single quotes, and out as the return
 * value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThumbnailBase64 {

    private static final String TAG = "ThumbnailBase64";

    @JsMethod(module = "data", methodName = "toThumbnailBase64", description = "将图片或视频资源压缩成base64格式的json对象返回给H5")
    public String toThumbnailBase64(@Param(type = ParamType.JSON_PARAM) String param,
                               @Param(type = ParamType.CONTEXT) Context context,
                               @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        ResultData result = new ResultData();
        MLog.info("DataModule", "[toThumbnailBase64].param=" + param);
        try {
            JSONObject paramObj = new JSONObject(param);
            // type 1 means video and 2 means image. A missing or other type leaves the thumbnail
            // list empty and ends in the default ResultData reply.
            final int type = paramObj.optInt("type");
            // getJSONArray throws when uris is missing or not an array, and the catch below turns
            // that into code -1 with the exception message.
            JSONArray jsonArray = paramObj.getJSONArray("uris");
            if (jsonArray == null || jsonArray.length() == 0) {
                result.code = -1;
                result.msg = "jsonArray is null";
                if (jsCallback != null) {
                    jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
                }
                return JsonParser.toJson(result);
            }

            JSONArray thumbnails= new JSONArray();
            JSONObject thumbnail = null;
            switch (type) {
                case 1: {
                    //video
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        thumbnail = WebViewFragment.handleVideoThumbnailToBase64(jsonArray.getJSONObject(i).optString("uri"));
                        // Thumbnails that come back null are skipped, so three URIs with one
                        // failure yield an array of two.
                        if (thumbnail != null)
                            thumbnails.put(thumbnail);
                    }
                    break;
                }
                case 2: {
                    //img
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        thumbnail = WebViewFragment.handleImgThumbnailToBase64(jsonArray.getJSONObject(i).optString("uri"));
                        if (thumbnail != null)
                            thumbnails.put(thumbnail);
                    }
                    break;
                }
            }

            // Only a non-empty array counts as success. If every URI failed, control falls through
            // to reply with the untouched ResultData.
            if (thumbnails.length() > 0) {
                MLog.info("toThumbnailBase64", "[ReturnBase64ImgToWeb].imgSizes=" + thumbnails.length());
                if (jsCallback != null) {
                    jsCallback.invokeCallback("'" + thumbnails.toString() + "'");
                }
                return thumbnails.toString();
            }
        } catch (Throwable t) {
            result.code = -1;
            result.msg = (t == null ? "" : t.getMessage());
            MLog.error(TAG, "[WebInterface].[DataModule].[toThumbnailBase64] error=" + result.msg);
        }
        if (jsCallback != null) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
        }
        return JsonParser.toJson(result);
    }

}
