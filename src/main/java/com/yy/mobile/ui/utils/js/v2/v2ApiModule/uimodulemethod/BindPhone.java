/*
 * Lets a web page open the phone-binding screen, report the bind result, and redirect afterwards.
 * openBindPhone stores the page's redirectUrl and context and launches the bind activity.
 * onBindPhoneResult parses the result, posts it on RxBus and, on success with no redirect pending,
 * shows a toast and closes the page after 2 s. The sync bus handler onJsCallBackPhoneBindState
 * appends a result flag to redirectUrl, opens that URL, closes the page and clears redirectUrl.
 * The fields context, redirectUrl and uiJsParam are shared across these calls.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.plugin.main.events.IProfileClient_onJsCallBackPhoneBindState_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.Urls;
import com.yymobile.core.mobilelive.ILivePluginCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.pushnotify.PushNotifyStatisticHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机绑定。
 */
public class BindPhone implements JsLifecycleProvider, EventCompat {
    private static final String TAG = "BindPhone";

    /**
     * Created on the first onEventBind and reused afterwards; unbinding happens only if it exists.
     */
    private EventBinder mBindPhoneSniperEventBinder;
    /**
     * Held weakly so this object does not keep the page alive; each JS call replaces it.
     */
    private WeakReference<Context> context;
    /**
     * Set by openBindPhone, empty if the page sent none; the bus handler consumes it and then sets
     * it to null.
     */
    private String redirectUrl;
    /**
     * Set only by onBindPhoneResult, so the bus handler's UIDelegateEx branch is available only
     * after that call.
     */
    private UiJsParam uiJsParam;

    public BindPhone() {
        MLog.info("BindPhone", "init");
        // Registers with the core manager here; release must run to remove it.
        ICoreManagerBase.addClient(this);
    }

    @JsMethod(module = "ui", methodName = "onBindPhoneResult", description = "h5回调客户端绑定手机结果，若绑定成功，2s后关闭页面")
    public String onBindPhoneResult(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback,
                                    @Param(type = ParamType.JS_PARAM) final UiJsParam uiJsParam,
                                    @Param(type = ParamType.CONTEXT) final Context context,
                                    @Param(type = ParamType.JSON_PARAM) String param) {
        MLog.info("BindPhone", "onBindPhoneResult");
        // Overwrites the context saved by openBindPhone with this call's context.
        this.context = new WeakReference<>(context);
        this.uiJsParam = uiJsParam;
        final ResultData resultData = new ResultData();
        try {
            JSONObject pramObj = new JSONObject(param);
            // getString throws JSONException when "code" is missing, as does getString("uid")
            // below; either case returns code -1.
            String code = pramObj.getString("code");
            boolean isJumpSuccessed = false;
            // isJumpSuccessed is optional and defaults to false.
            if (pramObj.has("isJumpSuccessed")) {
                isJumpSuccessed = pramObj.getBoolean("isJumpSuccessed");
            }

            // The bus handler below redirects at once and clears redirectUrl, so it is read first.
            String redirectBeforeResult = redirectUrl;
            // 通知绑定结果
            RxBus.getDefault().post(new IProfileClient_onJsCallBackPhoneBindState_EventArgs(code, pramObj.getString("uid")));

            MLog.info(TAG, "[onBindPhoneResult] pramObj=" + pramObj);
            //绑定成功
            if (code.equals("0")) {
                MLog.info("UIModule", "onBindPhoneResult success!");

                // The feedback flag is cleared before the statistic is sent, so that event fires
                // once per feedback flow.
                if (ICoreManagerBase.getCore(ILivePluginCore.class).isFromFeedBack()) {
                    ICoreManagerBase.getCore(ILivePluginCore.class).setFromFeedBack(false);
                    CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(),
                            "51025", "0003");
                }

                //未指定跳转时，提示成功并在2s后关闭页面
                if (!isJumpSuccessed && uiJsParam != null && StringUtils.isEmpty(redirectBeforeResult)) {
                    // Auto-close needs no self-jump, a uiJsParam and no pending redirect; with a
                    // null context only an error is logged.
                    if (context != null) {
                        CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51410",
                                "0004", PushNotifyStatisticHelper.getProperty());
                        Toast.makeText(context, context.getString(R.string.bind_mobile_success), 0).show();

                        // After 2 seconds on the main thread, the page closes through UIDelegateEx
                        // when available, otherwise by finishing the context if it is an Activity;
                        // errors go to RxUtils.errorConsumer.
                        Observable.timer(2, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(@NonNull Long aLong) throws Exception {
                                        if (uiJsParam != null && uiJsParam.getMUiDelegate() instanceof UIDelegateEx) {
                                            ((UIDelegateEx) uiJsParam.getMUiDelegate()).finishActivity();
                                        } else {
                                            if (context instanceof Activity) {
                                                ((Activity) context).finish();
                                            }
                                        }
                                        MLog.info("UIModule", "onModifyPasswordResult success : Activity finished");
                                    }
                                }, RxUtils.errorConsumer(TAG));
                    } else {
                        MLog.error("UIModule", "onModifyPasswordResult success : Activity is null");
                    }
                }
            }
        } catch (JSONException e) {
            // On a parse failure, code -1 and the exception message are sent to the callback and
            // returned, skipping the normal reply below.
            resultData.code = -1;
            resultData.msg = e == null ? "null" : e.getMessage();
            MLog.error("UIModule", "onBindPhoneResult error=" + e);
            if (callback != null) {
                callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
            return JsonParser.toJson(resultData);
        }
        // The normal reply is the untouched ResultData, whatever code the page reported.
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");

        }
        return JsonParser.toJson(resultData);
    }

    /**
     * 跳转到绑定手机页面
     */
    @JsMethod(module = "ui", methodName = "openBindPhone", description = "打开绑定手机号码页面")
    public String openBindPhone(@Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                                @Param(type = ParamType.JSON_PARAM) String param,
                                @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info("BindPhone", "openBindPhone");
        this.context = new WeakReference<>(context);
        ResultData resultData = new ResultData();
        try {
            JSONObject object = new JSONObject(param);
            // A missing redirectUrl becomes "", which the bus handler treats as no redirect.
            redirectUrl = object.optString("redirectUrl", "");
            // The bind screen opens only from an Activity context; otherwise it just logs, and the
            // reply still carries the default code.
            if (context != null && context instanceof Activity) {
                NavigationUtils.toBindPhoneNumberNewActivity((Activity) context);
            } else {
                MLog.info(TAG, "[openBindPhone] contextHolder reference activity is invalid!");

            }
        } catch (Exception e) {
            MLog.error(TAG, e);
            // Only a parse or launch failure sets code -1; this callback gets the JSON without the
            // single quotes the other methods add.
            resultData.code = -1;
        }
        MLog.info(TAG, "[openBindPhone] resultData=" + resultData + ", redirectUrl=" + redirectUrl);
        String resultStr = JsonParser.toJson(resultData);
        if (callback != null) {
            callback.invokeCallback(resultStr);

        }
        return resultStr;
    }

    @BusEvent(sync = true)
    public void onJsCallBackPhoneBindState(IProfileClient_onJsCallBackPhoneBindState_EventArgs busEventArgs) {
        String code = busEventArgs.getCode();
        String uid = busEventArgs.getUid();
        MLog.info(TAG, "[onJsCallBackPhoneBindState openBindPhone] code=" + code + ", uid=" + uid);

        // Maps the page code to a redirect flag: "0" (bound) becomes "1", anything else, including
        // empty, becomes "0"; e.g. a redirectUrl ending in "bind=" yields "bind=1".
        String returnCode = "0";
        if (!StringUtils.isEmpty(code) && code.equals("0")) {
            returnCode = "1";
        }
        if (!StringUtils.isEmpty(redirectUrl)) {
            String tempUrl = redirectUrl + returnCode;

            //跳转到重定向页面
            try {
                // The delegate path needs uiJsParam, a redirect that is not the person task list
                // URL, and a UIDelegateEx delegate; otherwise the weakly held Activity opens the
                // URL and finishes.
                if (uiJsParam != null && !StringUtils.isEmpty(redirectUrl) &&
                        !Urls.INSTANCE.getPERSON_TASK_LIST().equals(redirectUrl) && uiJsParam.getMUiDelegate() instanceof UIDelegateEx) {
                    ((UIDelegateEx) uiJsParam.getMUiDelegate()).toJSSupportedWebView(tempUrl);
                    ((UIDelegateEx) uiJsParam.getMUiDelegate()).finishActivity();
                } else {
                    Activity act = null;
                    // The weak reference may already be cleared, in which case only a log is
                    // written.
                    if (context != null && context.get() != null && context.get() instanceof Activity) {
                        act = (Activity) context.get();
                    }

                    if (act != null) {
                        NavigationUtils.toJSSupportedWebView(act, tempUrl);
                        act.finish();

                    } else {
                        MLog.info(TAG, "[openBindPhone] contextHolder reference activity is invalid!");

                    }
                }
            } catch (Throwable throwable) {
                // Navigation failures are logged and swallowed, so redirectUrl is still cleared
                // below.
                MLog.error(TAG, "[onJsCallBackPhoneBindState] throwable=" + throwable);
            }
            // Cleared so that a later bind event does not redirect again.
            redirectUrl = null;
        }
    }

    @Override
    public void release() {
        MLog.info("BindPhone", "release");
        ICoreManagerBase.removeClient(this);
        // context is null if neither JS method ran before release.
        if (context != null) {
            context.clear();
        }
    }

    @Override
    public void onEventBind() {
        if (this.mBindPhoneSniperEventBinder == null) {
            this.mBindPhoneSniperEventBinder = new BindPhone$$EventBinder();
        }
        this.mBindPhoneSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        if (this.mBindPhoneSniperEventBinder != null) {
            this.mBindPhoneSniperEventBinder.unBindEvent();
        }
    }

}
