/*
 * Reports the position and size of the auxiliary media video view to a page. It fetches a
 * MediaVideoViewSite from IMediaAuxiliaryVideoViewFrameCore and builds a JSON object with x, y, w
 * and h, plus scale when the context is an Activity. The object goes to the callback as a
 * JSON-quoted string, and its text is passed through JsonParser.toJson for the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.meidabasicvideoview.IMediaAuxiliaryVideoViewFrameCore;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

public class GetAuxiliaryVideoViewFrame {
    private static final String TAG = "GetAuxiliaryVideoViewFrame";

    /**
     * 返回媒体view的x、y、w、h，有Activity时附带scale
     */
    @JsMethod(module = "ui", methodName = "getAuxiliaryVideoViewFrame",
            description = "获取媒体view的宽高位置参数")
    public String invoke(
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        JSONObject jsonObject = new JSONObject();
        IMediaAuxiliaryVideoViewFrameCore auxiliaryVideoViewFrameCore = ICoreManagerBase.getCore(IMediaAuxiliaryVideoViewFrameCore.class);
        // A missing core or site returns an empty string without calling the callback.
        if (auxiliaryVideoViewFrameCore == null)
            return "";

        MediaVideoViewSite mediaVideoViewSite = auxiliaryVideoViewFrameCore.getAuxiliaryVideoViewFrame();
        if (mediaVideoViewSite == null)
            return "";

        try {
            Activity curactivity = null;
            if (context != null && context instanceof Activity) {
                curactivity = (Activity) context;
            }

            jsonObject.put("x", mediaVideoViewSite.getViewX());
            jsonObject.put("y", mediaVideoViewSite.getViewY());
            jsonObject.put("w", mediaVideoViewSite.getVideoWidth());
            jsonObject.put("h", mediaVideoViewSite.getVideoHeight());
            if(curactivity !=null){
                // scale is the display density, e.g. 2.0 on a density-2 screen; without an
                // Activity the key is left out.
                jsonObject.put("scale", curactivity == null ? 1.0 : curactivity.getResources().getDisplayMetrics().density);
            }
            if(jsCallback!=null){
                jsCallback.invokeCallback(JSONObject.quote(jsonObject.toString()));
            }
        } catch (Throwable e) {
            // An exception from put or from the callback is logged, and the object built so far is
            // still returned.
            MLog.error(TAG, e);
        }

        return JsonParser.toJson(jsonObject.toString());
    }
}
