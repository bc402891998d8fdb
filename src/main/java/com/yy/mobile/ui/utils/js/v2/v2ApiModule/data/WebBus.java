/*
 * Exposes the web component bus core to page scripts. It can unregister a component by webid,
 * answer a pending call by webBusContext, invoke a method on one component or as a broadcast, and
 * send a yyp request. Each method parses the JSON argument, checks for the keys it needs and that
 * IWebBusCore exists, and copies the core's result code into a ResultData. Any Throwable, bad JSON
 * included, is only logged, so the caller still gets a ResultData. Missing keys likewise just skip
 * the core call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.webbus.IWebBusCore;
import com.yymobile.core.webbus.WebComponentProxy;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * <p>
 *     web总线，提供C层口子给js，用于web组件之间的调用、回调和广播，以及请求yyp协议。
 * </p>
 */

public class WebBus {
    /**
     * One tag is shared by the logs of all four methods.
     */
    private static final String TAG = "webBusUnRegister";

    @JsMethod(module = "data", methodName = "webBusUnRegister", description = "不清楚干嘛的")
    public String webBusUnRegister(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "param:" + param);
        ResultData resultData = new ResultData();
        try {
            JSONObject jsonObj = new JSONObject(param);
            // Without webid, or without a core, the code stays at the ResultData default rather
            // than -1.
            if (jsonObj.has("webid") && CoreManager.getCore(IWebBusCore.class) != null) {
                resultData.code = CoreManager.getCore(IWebBusCore.class).unRegisterWebComponent(jsonObj.optString("webid"));
            }
        } catch (Throwable t) {
            MLog.error(TAG, "error=" + t);
        }
        String resultJson = JsonParser.toJson(resultData);
        if (callback != null) {
            callback.invokeCallback("'" + resultJson + "'");
        }
        return resultJson;
    }

    @JsMethod(module = "data", methodName = "webBusCallBack", description = "不清楚干嘛的")
    public String webBusCallBack(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "param:" + param);
        ResultData resultData = new ResultData();
        try {
            JSONObject jsonObj = new JSONObject(param);
            if (jsonObj.has("webBusContext") && CoreManager.getCore(IWebBusCore.class) != null) {
                //按webBusContext回调给对应的web组件
                resultData.code = CoreManager.getCore(IWebBusCore.class).callBackToWeb(jsonObj.optString("webBusContext"), jsonObj.optString("param", ""));
            }
        } catch (Throwable t) {
            MLog.error(TAG, "error=" + t);
        }
        String resultJson = JsonParser.toJson(resultData);
        if (callback != null) {
            callback.invokeCallback("'" + resultJson + "'");
        }
        return resultJson;
    }

    @JsMethod(module = "data", methodName = "webBusInvoke", description = "不清楚干嘛的")
    public String webBusInvoke(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "param:" + param);
        ResultData resultData = new ResultData();
        // Starting at -1 means that a missing method key, bad JSON or a thrown exception is
        // reported as failure.
        resultData.code = -1;
        try {
            JSONObject jsonObj = new JSONObject(param);
            if (jsonObj.has("webid") && jsonObj.has("method") && CoreManager.getCore(IWebBusCore.class) != null) {
                //链接为webid,执行方法method,param为方法需要的参数，JSonObject类型。
                resultData.code = CoreManager.getCore(IWebBusCore.class).invokeToWeb(jsonObj.optString("webid"), jsonObj.optString("method"),
                        jsonObj.optJSONObject("param"), callback);
            } else if (jsonObj.has("method")) {
                //广播 链接为null,执行方法method,param为方法需要的参数，JSonObject类型。
                resultData.code = CoreManager.getCore(IWebBusCore.class).invokeBroadcastToWeb(jsonObj.optString("method"), jsonObj.optJSONObject("param"));
            }
        } catch (Throwable t) {
            MLog.error(TAG, "error=" + t);
        }
        // For a targeted call the callback was already given to invokeToWeb, so on success the
        // page is not answered here and an empty string is returned instead of JSON. A successful
        // broadcast also returns "" without a callback.
        if (resultData.code == WebComponentProxy.YYWebNotificationSucceed) {
            //调用成功时不回调，返回空串
            return "";
        } else {
            String resultJson = JsonParser.toJson(resultData);
            if (callback != null) {
                callback.invokeCallback("'" + resultJson + "'");
            }
            return resultJson;
        }
    }

    @JsMethod(module = "data", methodName = "webBusSendYYP", description = "请求yyp协议")
    public String webBusSendYYP(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context, @Param(type = ParamType.JS_PARAM) UiJsParam uiParam, @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        MLog.info(TAG, "param:" + param);
        ResultData resultData = new ResultData();
        try {
            JSONObject jsonObj = new JSONObject(param);
            // All five keys must be present. getInt and getString then throw if a value has the
            // wrong type, and that is only logged.
            if (jsonObj.has("reqmax") && jsonObj.has("reqmin") && jsonObj.has("rspmax") && jsonObj.has("rspmin") &&
                jsonObj.has("param") && CoreManager.getCore(IWebBusCore.class) != null) {
                CoreManager.getCore(IWebBusCore.class).sendYYP(jsonObj.getInt("reqmax"), jsonObj.getInt("reqmin"),
                        jsonObj.getString("param"), jsonObj.getInt("rspmax"), jsonObj.getInt("rspmin"), new WeakReference<>(callback));
            }
        } catch (Throwable t) {
            MLog.error(TAG, "error=" + t);
        }
        // This ResultData is never filled in, whether or not sendYYP ran. The callback is not
        // invoked here, so any outcome reaches the page only through the reference given to the
        // core.
        String resultJson = JsonParser.toJson(resultData);
        return resultJson;
    }
}
