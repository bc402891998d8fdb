/*
 * Exposes ui.showTreasureBoxRedPoint, which turns a JSON "show" flag into a red-dot event posted
 * on PluginBus for the "playTogether" tab.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.plugin.main.events.IDiscoveryRedDotClient_notifyTabRedDot_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class ShowTreasureBoxRedPoint {
    private static final String TAG = "OnBindPhoneResult";

    @JsMethod(module = "ui",methodName = "showTreasureBoxRedPoint",description = "该接口不再维护，不知道用来干嘛的")
    public String invoke(@Param(type = ParamType.JSON_PARAM)String jsonParam){
        try {
            JSONObject jsonObject = new JSONObject(jsonParam);
            // Only show == 1 turns the dot on; 0, a missing key or any other number posts false.
            int show = jsonObject.optInt("show",0);
            PluginBus.INSTANCE.get().post(new IDiscoveryRedDotClient_notifyTabRedDot_EventArgs("playTogether",show == 1));
        }catch (Throwable e){
            MLog.error(TAG,e);
        }

        return "";
    }
}
