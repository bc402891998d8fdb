/*
 * Answers a JS bridge call by reporting whether app notifications are enabled and, when they are
 * off, scheduling the notification settings screen to open on the main thread. The reply is one
 * ResultData, sent to the optional JS callback wrapped in single quotes and also returned as JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.notify.NotificationsUtils;
import com.yy.mobile.util.OpenPushPermissionUtil;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

/**
 * 打开推送权限，该接口目前已经不维护了
 */
public class OpenNotificationPermission {
    private static final String TAG = "OpenNotificationPermiss";

    @JsMethod(module = "ui", methodName = "openNotificationPermission",
        description = "该接口不再维护，之前是为了打开push权限，现在push权限都在联运方那边，我们控制不到了")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                       @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // The verbose log call is made only when verbose logging is active.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "openNotificationPermission");
        }

        ResultData resultData = new ResultData();
        try {
            boolean ntyEnable = NotificationsUtils.isNotificationEnable();
            if(!ntyEnable) {
                // The settings screen opens from a posted task with a delay of 500, not inline, so
                // the status check and the reply finish at once and the screen change runs later
                // on the main thread.
                YYTaskExecutor.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        OpenPushPermissionUtil.startNotificationManager();
                    }
                }, 500);
            }

            resultData.code = 1;
            // A successful check always gives code 1, with data "1" when notifications were
            // already on and "0" when they were off and the settings screen was scheduled.
            resultData.data = ntyEnable?"1":"0";
        } catch (Throwable e) {
            MLog.error(TAG, "stop invoke OpenNotificationPermission,invalid error=" + e);
            // Any failure in the check gives code 0 with the exception message. The reply is sent
            // and returned here, so the success path below is skipped.
            resultData.code = 0;
            resultData.msg = (e == null) ? "null" : e.getMessage();
            if (callback != null)
                callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            return JsonParser.toJson(resultData);
        }

        if (callback != null)
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        return JsonParser.toJson(resultData);
    }
}
