/*
 * Tells JS, through the callback, whether PluginCenterApiExtend.hasOwRights() is true. The
 * callback gets JSON "0" when it is true, and "-1" when it is false or the API is unavailable.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yymobile.core.plugincenter.PluginCenterApiExtend;

public class PkCloseRight {
    private static final String TAG = "PkCloseRight";

    @JsMethod(module = "ui", methodName = "pkCloseRight", description = "该接口不再维护，不知道用来干嘛的")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        try {
            String res = "-1";
            // The API lookup can yield null, and then res stays "-1".
            if (null != CoreApiManager.getInstance().getApi(PluginCenterApiExtend.class)) {
                res = CoreApiManager.getInstance().getApi(PluginCenterApiExtend.class).hasOwRights() ? "0" : "-1";
            }
            if (callback != null)
                callback.invokeCallback(JsonParser.toJson(res));
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        // The return value ignores res and is always JSON "-1", so only the callback carries the
        // answer.
        return JsonParser.toJson("-1");
    }
}
