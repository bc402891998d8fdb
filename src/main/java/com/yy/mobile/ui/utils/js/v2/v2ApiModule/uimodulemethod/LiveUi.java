/*
 * Groups several ui-module JavaScript methods tied to live features. They forward a payment
 * request, toggle the web page's close button through an RxBus event, query parents mode through a
 * plugin proxy and show a parents-mode dialog. The only shared state is the dialog manager, which
 * showParentsModeDialog creates on first use and keeps for later calls. Most of the methods return
 * a fixed value whatever happens, so results reach JavaScript mainly through the callbacks or the
 * services they call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.ParentsModeTipInfo;
import com.yymobile.core.Proxy.ILivePluginProxy;
import com.yymobile.core.pay.IPayCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;

import org.json.JSONObject;

/**
 * 与live相关方法对象分离
 */

public class LiveUi {


    private static final String TAG = "LiveUi";
    /**
     * Created lazily from the first non-null context passed to showParentsModeDialog and reused
     * afterwards, so contexts from later calls are not used for the dialog.
     */
    private DialogLinkManager dialogLinkManager;

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "YYAnchorCreditPay", description = "该接口不再维护，原本是用来调起yy的支付页面")
    public String yyAnchorCreditPay(@Param(type = ParamType.JSON_PARAM) String jsonStr,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // A missing paytype defaults to -1, which is treated as invalid and only logged, so no
            // pay call is made.
            int payType = jsonObject.optInt("paytype", -1);
            String payInfo = jsonObject.optString("payInfo");

            if (payType == -1) {
                MLog.info(TAG, "params is error!");
            } else {
                if (ICoreManagerBase.getCore(IPayCore.class) != null) {
                    // The JavaScript callback is handed to the pay core, which is then the only
                    // path for a result; the return value below is always the serialized "-1".
                    ICoreManagerBase.getCore(IPayCore.class).commonPayMethod(payType, payInfo, callback);
                }
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        return JsonParser.toJson("-1");
    }

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "enableGoBackAndCloseModal", description = "设置该web页面的关闭按钮是否可见")
    public String enableGoBackAndCloseModal(@Param(type = ParamType.JSON_PARAM) String params,
                                            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // A missing enable field counts as false; either way, one WebCloseButtonSettingEvent
            // carrying the flag is posted on the default RxBus.
            boolean enable = jsonObject.optBoolean("enable", false);
            if (enable) {
                WebCloseButtonSettingEvent closeButtonSettingEvent = new WebCloseButtonSettingEvent(true);
                RxBus.getDefault().post(closeButtonSettingEvent);
            } else {
                WebCloseButtonSettingEvent closeButtonSettingEvent = new WebCloseButtonSettingEvent(false);
                RxBus.getDefault().post(closeButtonSettingEvent);
            }

            if (callback != null) {
                // The callback gets an empty string only after a successful post; a parse error
                // skips it.
                callback.invokeCallback("");
            }

        } catch (Exception e) {
            MLog.error(TAG, e);
        }
        return JsonParser.toJson("-1");
    }

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "isParentMode", description = "该接口不再维护，原本是用来判断是否处于yy的家长模式")
    public String isParentMode(@Param(type = ParamType.JSON_PARAM) String params,
                               @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        String invokeResult = "false";

        if (ICoreManagerBase.getCore(ILivePluginProxy.class) != null) {
            invokeResult = ICoreManagerBase.getCore(ILivePluginProxy.class).object2string("cmdIsParentsMode");
            // An empty answer from the proxy is replaced by "false", as is a missing proxy, so an
            // empty answer never reaches the caller; the value goes unquoted to the callback and
            // is returned.
            if (FP.empty(invokeResult)) {
                invokeResult = "false";
            }
        }

        if (callback != null) {
            callback.invokeCallback(invokeResult);
        }

        return invokeResult;
    }

    @SuppressWarnings("unused")
    @JsMethod(module = "ui", methodName = "showParentsModeDialog", description = "该接口不再维护，原本是用来显示家长模式的弹窗")
    public String showParentsModeDialog(@Param(type = ParamType.JSON_PARAM) String params,
                                        @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
                                        @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {

        String content = "";
        ParentsModeTipInfo parentsModeTipInfo = new ParentsModeTipInfo();
        try {
            JSONObject jsonObject = new JSONObject(params);
            content = jsonObject.optString("content");
            // A parse error or empty content leaves the default ParentsModeTipInfo, and the dialog
            // is still shown with it.
            if (!FP.empty(content)) {
                parentsModeTipInfo.setContent(content);
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
        }

        if (context != null) {
            if (dialogLinkManager == null) {
                dialogLinkManager = new DialogLinkManager(context);
            }
            // While a dialog from this manager is showing, a repeated call shows nothing and sends
            // no statistic event, yet it still answers "0".
            if (!dialogLinkManager.isDialogShowing()) {
                CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51412", "0004");
                dialogLinkManager.showTitleAndMessageOkDialog(parentsModeTipInfo.getTitle(),
                        parentsModeTipInfo.getMsgContent(), parentsModeTipInfo.getOkLableStr(), false, false, new DialogLinkManager.OkDialogListener() {
                            @Override
                            public void onOk() {
                                dialogLinkManager.dismissDialog();
                            }
                        });
            }
        }

        if (callback != null) {
            callback.invokeCallback("0");
        }

        return JsonParser.toJson("0");
    }

}
