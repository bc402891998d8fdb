/*
 * Lets web script ask to stop a gift PK and hear the outcome later. closeGiftPk keeps the script
 * callback in a field and, when the request is allowed, posts a stop event on the RxBus. The reply
 * arrives as a response event through the bound event binder; it is forwarded to the saved
 * callback, which is then cleared. The constructor registers the object with the core manager, and
 * release unregisters it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.RxBus;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.plugin.main.events.IAuthClient_onCallStopGiftPkRsp_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onStopGiftPk_EventArgs;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.plugincenter.PluginCenterApiExtend;

import org.json.JSONObject;

public class GiftPkJs implements JsLifecycleProvider, EventCompat {
    private static final String TAG = "GiftPkJs";

    /**
     * Holds the callback of the one pending close request; a second call made before the reply
     * arrives replaces it.
     */
    private IApiModule.IJSCallback closeGiftPkJsCallback;

    public GiftPkJs() {
        ICoreManagerBase.addClient(this);
    }


    @JsMethod(module = "ui", methodName = "closeGiftPk", description = "旧业务，没什么用了")
    public String closeGiftPk(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCb,
                              @Param(type = ParamType.JSON_PARAM) String param) {
        try {
            // The callback is saved before parsing, so it stays set even if the parameter is not
            // valid JSON.
            closeGiftPkJsCallback = jsCb;
            JSONObject jsonObject = new JSONObject(param);
            int pking = jsonObject.optInt("pking", 1);
            int res = -1;
            MLog.info("UiModule", "->closeGiftPk param=" + param);
            if (null != CoreApiManager.getInstance().getApi(PluginCenterApiExtend.class)) {
                // res becomes 0 only when the plugin center API exists and reports rights;
                // otherwise it stays -1.
                res = CoreApiManager.getInstance().getApi(PluginCenterApiExtend.class).hasOwRights() ? 0 : -1;
            }
            // Only pking 1, which is the default when the field is absent, combined with rights
            // posts the stop event; every other case answers -1 to the callback right away.
            if (pking == 1 && res == 0) {
                RxBus.getDefault().post(new IAuthClient_onStopGiftPk_EventArgs(pking));
            } else {
                if (jsCb != null)
                    jsCb.invokeCallback(JsonParser.toJson("-1"));
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }

        // The return value is always -1; the real result reaches script through the callback.
        return JsonParser.toJson("-1");
    }


    @BusEvent(sync = true)
    public void onCallStopGiftPkRsp(IAuthClient_onCallStopGiftPkRsp_EventArgs event) {
        int res = event.getRes();
        if (res == 0) {//成功
            if (closeGiftPkJsCallback != null) {
                closeGiftPkJsCallback.invokeCallback(JsonParser.toJson("0"));
            }
        } else {//失败
            if (closeGiftPkJsCallback != null) {
                closeGiftPkJsCallback.invokeCallback(JsonParser.toJson("-1"));
            }
        }
        // Clearing the field means that a later response with no new request calls no one.
        closeGiftPkJsCallback = null;
    }

    private EventBinder mGiftPkJsSniperEventBinder;

    @Override
    public void onEventBind() {
        // The binder is created once and reused across bind calls.
        if (mGiftPkJsSniperEventBinder == null) {
            mGiftPkJsSniperEventBinder = new GiftPkJs$$EventBinder();
        }
        mGiftPkJsSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        if (mGiftPkJsSniperEventBinder != null) {
            mGiftPkJsSniperEventBinder.unBindEvent();
        }
    }

    @Override
    public void release() {
        ICoreManagerBase.removeClient(this);
    }
}
