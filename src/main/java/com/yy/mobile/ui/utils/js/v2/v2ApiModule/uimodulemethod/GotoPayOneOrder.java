/*
 * Starts a play-together order flow from web script. Three string fields of the JSON parameter are
 * copied into a Bundle on an Intent whose action and KEY extra name the step. The Intent is then
 * handed to Small.startAction with the Activity context.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.small.Small;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class GotoPayOneOrder {
    private static final String TAG = "GotoPayOneOrder";

    /**
     * 一起玩插件启动，这个接口应该没什么用了
     */
    @JsMethod(module = "ui", methodName = "gotoPayOneOrder", description = "一起玩插件启动，这个接口应该没什么用了")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String params,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        try {
            JSONObject json = new JSONObject(params);
            // optString without a default yields an empty string for a missing field.
            String userInfo = json.optString("userInfo");
            String serviceInfo = json.optString("serviceInfo");
            String categoryId = json.optString("categoryId");

            Intent intent = new Intent("PLAY_TOGETHER_START");
            intent.putExtra("KEY", "toCreateOrderWithAnchorInfo");

            Bundle b = new Bundle();
            b.putString("userInfo", userInfo);
            b.putString("serviceInfo", serviceInfo);
            b.putString("categoryId", categoryId);
            intent.putExtras(b);

            // A null or non-Activity context skips the launch silently.
            if (context != null && context instanceof Activity) {
                Small.startAction(intent, (Activity) context);
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        // The result is always null; errors are only logged.
        return null;
    }
}
