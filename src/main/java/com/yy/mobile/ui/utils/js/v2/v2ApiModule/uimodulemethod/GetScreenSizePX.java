/*
 * Gives web script the screen size in raw pixels, with the visible frame's top offset taken off
 * the height. Sizes from the live plugin core are used when both are nonzero. Otherwise the
 * context's screen is measured and the shorter side goes in w. The JSON goes to the optional
 * callback and, through JsonParser, to the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Window;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.mobilelive.ILivePluginCore;

import org.json.JSONObject;

public class GetScreenSizePX {
    private static final String TAG = "GetScreenSizePX";

    /**
     * 返回屏幕宽高
     */
    @JsMethod(module = "ui", methodName = "getScreenSizePX", description = "返回屏幕宽高")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCb) {

        JSONObject jsonobject = new JSONObject();
        Rect rectangle = new Rect();

        // A non-Activity context returns null at once, before any callback, because the window is
        // needed to read the top offset.
        if (!(context instanceof Activity)) {
            return null;
        }

        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        //可见区域顶部偏移，从高度中减去
        int topheight = rectangle.top;
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "webviewcontrol:topheight" + topheight);
        }

        try {
            int tempw = ICoreManagerBase.getCore(ILivePluginCore.class).getWebViewControllerScreenWidth();
            int temph = ICoreManagerBase.getCore(ILivePluginCore.class).getWebViewControllerScreenHeight();

            // Fallback example: a landscape 1920x1080 screen with topheight 60 gives w 1080 and h
            // 1860.
            if (tempw == 0 || temph == 0) {
                if (context != null) {
                    tempw = ResolutionUtils.getScreenWidth(context);
                    temph = ResolutionUtils.getScreenHeight(context);
                    if (tempw < temph) {
                        jsonobject.put("w", tempw);
                        jsonobject.put("h", (temph - topheight));
                    } else {
                        jsonobject.put("w", temph);
                        jsonobject.put("h", (tempw - topheight));
                    }
                }
            } else {
                // Unlike the density-based variant, core sizes here also lose topheight: 1080x1920
                // with topheight 60 gives h 1860.
                jsonobject.put("w", tempw);
                jsonobject.put("h", temph - topheight);
            }

            if (jsCb != null) {
                jsCb.invokeCallback(JSONObject.quote(jsonobject.toString()));
            }
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "webviewcontrol:screentsize" + jsonobject.toString());
            }
        } catch (Exception e) {
            // Exceptions are only logged; the object built so far is still returned.
            MLog.error(TAG, e);
        }

        return JsonParser.toJson(jsonobject.toString());
    }
}
