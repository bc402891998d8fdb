/*
 * Reports to web script the state of the auxiliary video view. It fetches the auxiliary frame
 * core, reads its view site, and packs whether a stream is present together with the style,
 * position and size into a JSON object. The result goes both to the optional callback and to the
 * return value, each as a quoted JSON string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.meidabasicvideoview.IMediaAuxiliaryVideoViewFrameCore;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

public class GetCurrentVideoMode {
    private static final String TAG = "GetCurrentVideoMode";

    /**
     * 获取当前频道的视频模式
     */
    @JsMethod(module = "ui", methodName = "getCurrentVideoMode", description = "获取当前频道的视频模式")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCb) {
        // Without the core or its view site there is nothing to report, so the method returns an
        // empty string and never calls the callback.
        IMediaAuxiliaryVideoViewFrameCore auxiliaryVideoViewFrameCore = ICoreManagerBase.getCore(IMediaAuxiliaryVideoViewFrameCore.class);
        if (auxiliaryVideoViewFrameCore == null) {
            return "";
        }

        MediaVideoViewSite mediaVideoViewSite = auxiliaryVideoViewFrameCore.getAuxiliaryVideoViewFrame();
        if (mediaVideoViewSite == null) {
            return "";
        }

        JSONObject json = new JSONObject();

        try {
            // Width and height both zero mean no stream is showing, so currentSec is 0; any other
            // size, for example 1280x0, gives 1.
            if (mediaVideoViewSite.getVideoWidth() == 0 && mediaVideoViewSite.getVideoHeight() == 0) {
                //noStreamWarnStatus
                json.put("currentSec", 0);
            } else {
                json.put("currentSec", 1);
            }

            json.put("videoMode", mediaVideoViewSite.getStyle());
            json.put("x", mediaVideoViewSite.getViewX());
            json.put("y", mediaVideoViewSite.getViewY());
            json.put("w", mediaVideoViewSite.getVideoWidth());
            json.put("h", mediaVideoViewSite.getVideoHeight());
            if (jsCb != null) {
                jsCb.invokeCallback(JSONObject.quote(json.toString()));
            }
        } catch (Throwable e) {
            // A failure here is only logged; the partly filled object is still quoted and returned
            // below.
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "mediaVideoViewSite is wrong:" + e);
            }
        }

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "current video model json is:" + json);
        }

        return JSONObject.quote(json.toString());
    }
}
