/*
 * Gives web script the screen size in density-independent units. It prefers the width, height and
 * scale held by the live plugin core. When the core reports a zero dimension, it measures the
 * Activity's display instead, subtracts the visible frame's top offset and puts the shorter side
 * in w. The JSON object goes to the optional callback and, after passing through JsonParser, to
 * the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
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

public class GetScreenSize {
    private static final String TAG = "GetScreenSize";

    /**
     * 获取屏幕尺寸
     */
    @JsMethod(module = "ui", methodName = "getScreenSize", description = "获取屏幕尺寸")
    public String invoke(@Param(type = ParamType.CONTEXT) Context context,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCb) {
        JSONObject jsonobject = new JSONObject();
        Rect rectangle = new Rect();

        try {
            Activity act = null;
            if (context != null && context instanceof Activity) {
                act = (Activity) context;
            }

            Window window = null;
            if (act != null) {
                window = act.getWindow();
            }

            if (null != window) {
                // The top edge of the visible display frame is the space taken above the content
                // and is used later as topheight; without a window the rect stays at zero.
                window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            }

            int topheight = rectangle.top;
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "webviewcontrol:topheight" + topheight);
            }

            int tempw = ICoreManagerBase.getCore(ILivePluginCore.class).getWebViewControllerScreenWidth();
            int temph = ICoreManagerBase.getCore(ILivePluginCore.class).getWebViewControllerScreenHeight();
            float scale = ICoreManagerBase.getCore(ILivePluginCore.class).getWebViewControllerScreenScale();

            // A zero width or height from the core means it has no size to give, so the Activity's
            // display is measured instead; without an Activity the object stays empty.
            if (tempw == 0 || temph == 0) {
                DisplayMetrics dm = new DisplayMetrics();
                if (act != null) {
                    if (act.getWindowManager() != null && act.getWindowManager().getDefaultDisplay() != null) {
                        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    }
                    // Scale falls back to the display density, which stays 0 on a fresh
                    // DisplayMetrics if the display could not be read; the scale != 0 checks below
                    // then report raw pixels.
                    scale = dm.density;

                    MLog.info(TAG, "webviewcontrol:" + scale);
                    tempw = ResolutionUtils.getScreenWidth(act);
                    temph = ResolutionUtils.getScreenHeight(act);

                    // In portrait, w is the width and h is the height minus topheight, each
                    // divided by scale; for example, 1080x1920 at scale 3 with topheight 60 gives
                    // w 360.0 and h 620.0.
                    if (tempw < temph) {
                        if (scale != 0) {
                            jsonobject.put("w", tempw / scale);
                            jsonobject.put("h", (temph - topheight) / scale);
                        } else {
                            jsonobject.put("w", tempw);
                            jsonobject.put("h", temph - topheight);
                        }

                    } else {
                        // Landscape swaps the sides so that w is still the shorter one: 1920x1080
                        // at scale 3 with topheight 60 also gives w 360.0 and h 620.0.
                        if (scale != 0) {
                            jsonobject.put("w", temph / scale);
                            jsonobject.put("h", (tempw - topheight) / scale);
                        } else {
                            jsonobject.put("w", temph);
                            jsonobject.put("h", tempw - topheight);
                        }
                    }
                }
            } else {
                // Sizes provided by the core are divided by scale without subtracting topheight.
                if (scale != 0) {
                    jsonobject.put("w", tempw / scale);
                    jsonobject.put("h", temph / scale);
                } else {
                    jsonobject.put("w", tempw);
                    jsonobject.put("h", temph);
                }
            }
            if (jsCb != null) {
                jsCb.invokeCallback(JSONObject.quote(jsonobject.toString()));
            }
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug(TAG, "webviewcontrol:screentsize" + jsonobject.toString());
            }
        } catch (Exception e) {
            // Any exception is logged, and the object built so far is still returned.
            MLog.error(TAG, e);
        }

        return JsonParser.toJson(jsonobject.toString());
    }
}
