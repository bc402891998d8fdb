/*
 * Opens a login dialog for a web page and reports the outcome back to JavaScript. showLoginPage
 * asks the UI delegate to show the dialog and registers a LoginListener with CoreManager. That
 * listener replaces any from an earlier call, so one Login holds at most one registered listener.
 * The listener answers through the saved callback with result 1, 2 or 3 for success, failure or
 * cancel. release() unregisters whichever listener is current.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginCancel_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;

import org.json.JSONObject;

public class Login implements JsLifecycleProvider {

    private static final String TAG = "LoginJs";

    private EventCompat loginObject;

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "showLoginPage", description = "拉起登录弹窗")
    public void showLoginPage(
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JSON_PARAM) String params
    ) {
        try {
            UIDelegate uiDelegate = null;
            if (uiJsParam != null) {
                uiDelegate = uiJsParam.getMUiDelegate();
            }

            if (uiDelegate != null) {
                // params is parsed only when a delegate exists; a parse error jumps to the catch
                // before the listener is registered, so the callback then never hears about the
                // login.
                JSONObject pramObj = new JSONObject(params);
                uiDelegate.delegateLoginDialog(pramObj);
            }

            // Removing the previous listener first keeps an older callback from also receiving
            // this login's result.
            CoreManager.removeClient(loginObject);
            loginObject = new LoginListener(callback);
            CoreManager.addClient(loginObject);

        } catch (Exception e) {
            MLog.error(TAG, e);
        }
    }

    @Override
    public void release() {
        if (loginObject != null) {
            CoreManager.removeClient(loginObject);
        }
    }

    /**
     * Bridges login bus events to one JavaScript callback; it is bound and unbound through
     * onEventBind and onEventUnBind, using a binder that is created once and reused.
     */
    static class LoginListener implements EventCompat {

        private final IApiModule.IJSCallback mCallback;
        private EventBinder mEventBinder;

        LoginListener(IApiModule.IJSCallback callback) {
            mCallback = callback;
        }

        public void onEventBind() {
            if (mEventBinder == null) {
                mEventBinder = new Login$LoginListener$$EventBinder();
            }
            mEventBinder.bindEvent(this);
        }

        public void onEventUnBind() {
            if (mEventBinder != null) {
                mEventBinder.unBindEvent();
            }
        }

        /**
         * On success, the listener unregisters itself and sends result 1 as a single-quoted JSON
         * string; the uid is only logged.
         */
        @BusEvent
        public void onLoginSucceed(IAuthClient_onLoginSucceed_EventArgs e) {
            final long uid = e.getUid();
            CoreManager.removeClient(this);
            LoginResult resultData = new LoginResult();
            resultData.setResult(1);
            if (mCallback != null) {
                MLog.info(TAG, "onLoginSuccess " + uid);
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }

        /**
         * Sends result 2 but, unlike success and cancel, leaves the listener registered, so a
         * later success or cancel can still reach the same callback.
         */
        @BusEvent
        public void onLoginFail(IAuthClient_onLoginFail_EventArgs e) {
            final int err = e.getErr();
            final int thirdType = e.getThirdType();
            LoginResult resultData = new LoginResult();
            resultData.setResult(2);
            if (mCallback != null) {
                MLog.info(TAG, "onLoginFail");
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }

        /**
         * Unregisters itself and sends result 3.
         */
        @BusEvent
        public void onLoginCancel(IAuthClient_onLoginCancel_EventArgs e) {
            CoreManager.removeClient(this);
            LoginResult resultData = new LoginResult();
            resultData.setResult(3);
            if (mCallback != null) {
                mCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
        }

    }

}
