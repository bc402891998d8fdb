/*
 * Lets a page follow an anchor by uid. It validates "anchorID", checks the network, then
 * subscribes to the subscribe core's observable on the io scheduler and handles the outcome on the
 * main thread. Two result shapes reach the callback: ResultData for bad input or exceptions, and
 * FollowResult (result 1 or 0 with error text) for the network or follow outcome. The follow
 * completes asynchronously, so the returned ResultData never reflects whether the follow
 * succeeded; the page must wait for the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.subscribe.FollowResult;
import com.yymobile.core.subscribe.ISubscribeCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * 扩展JSAPI v2版本
 */
public class FollowAnchor {
    private static final String TAG = "followAnchor";

    @JsMethod(module = "data",
            methodName = "followAnchor",
            description = "关注H5传过来的主播uid")
    public String followAnchor(@Param(type = ParamType.JSON_PARAM) String param,
                               @Param(type = ParamType.CONTEXT) Context context,
                               @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                               @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback jsCallback) {
        MLog.info("zy", "call method setFollowAnchor");
        ResultData resultData = new ResultData();
        try {
            JSONObject dataObj = new JSONObject(param);
            //读取主播uid
            final long anchorID = dataObj.optLong("anchorID");
            if (anchorID == 0) {
                resultData.code = -1;
                resultData.msg = "anchorID is null";
                if (jsCallback != null) {
                    jsCallback.invokeCallback("\'" + JsonParser.toJson(resultData) + "\'");
                }
                return JsonParser.toJson(resultData);
            }
            //调用接口进行关注
            final FollowResult followResult = new FollowResult();
            // When offline, the callback gets FollowResult result 0 and the method returns an
            // empty string without ever calling the subscribe core.
            if (!NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.getInstance().getAppContext())) {
                followResult.result = 0;
                followResult.error = "follow failure network is unavailable";
                String json = JsonParser.toJson(followResult);
                if (jsCallback != null) {
                    jsCallback.invokeCallback("\'" + json + "\'");
                }
                return "";
            }
            // Subscribing on io and observing on the main thread means both handlers, and so the
            // callback, run on the main thread.
            CoreFactory.getCore(ISubscribeCore.class).subscribeObservable(anchorID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       MLog.info("zy", "followResult== success");
                                       // Result 1 with an empty error marks a successful follow.
                                       followResult.result = 1;
                                       followResult.error = "";
                                       String json = JsonParser.toJson(followResult);
                                       MLog.info("zy", "followResult== success, json=" + json);
                                       if (jsCallback != null) {
                                           jsCallback.invokeCallback("\'" + json + "\'");
                                       }
                                   }
                               }
                            , new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.error("zy", throwable);
                            // The throwable is only logged; the page always receives the fixed
                            // text "follow failure".
                            followResult.result = 0;
                            followResult.error = "follow failure";
                            String json = JsonParser.toJson(followResult);
                            MLog.info("zy", "followResult== failure, json=" + json);
                            if (jsCallback != null) {
                                jsCallback.invokeCallback("\'" + json + "\'");
                            }
                        }
                    });


        } catch (Throwable e) {
            // A malformed param ends here with code -1 and the exception message, which is also
            // sent to the callback.
            resultData.code = -1;
            resultData.msg = e == null ? "" : e.getMessage();
            if (jsCallback != null) {
                jsCallback.invokeCallback("\'" + JsonParser.toJson(resultData) + "\'");
            }
        }
        // On the asynchronous path this is returned right away, before the follow outcome is
        // known.
        return JsonParser.toJson(resultData);
    }
}
