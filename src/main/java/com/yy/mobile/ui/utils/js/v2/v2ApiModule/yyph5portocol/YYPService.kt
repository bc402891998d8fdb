/*
 * Bridges a web page to binary server protocols identified by a major and minor type pair. The
 * page registers interest with subscribeServerApi, sends requests with sendDataApi and drops
 * interest with unSubscribeServerApi; pairs are stored as strings such as "3100.5". Payloads
 * travel as Base64 text: outgoing data is decoded before sending, while responses and matching
 * broadcasts are encoded and pushed to the page's onReceiveEntData function through an event bus.
 * Bus events are bound on construction, and release unbinds them, cancels pending requests and
 * forgets subscriptions.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol

import android.content.Context
import android.util.Base64

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.RxBus
import com.yy.mobile.js.JsLifecycleProvider
import com.yy.mobile.kotlinex.plus
import com.yy.mobile.plugin.main.events.IEntClient_onReceiveWithOutTarget_EventArgs
import com.yy.mobile.plugin.main.events.IWebViewClient_reqRunJsFun_EventArgs
import com.yy.mobile.sniper.EmptyEventCompat
import com.yy.mobile.util.javascript.ResultData
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.ent.IEntCore
import com.yymobile.core.ent.event.IEntClient_onBroadcast_EventArgs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class YYPService : EmptyEventCompat(), JsLifecycleProvider {
    companion object {
        /**
         * Builds a result carrying the given code, message and data; sendDataApi uses it for its
         * rejection and error answers.
         */
        fun newResultData(code: Int, msg: String, data: String): ResultData<String> {
            val result = ResultData<String>(code)
            result.msg = msg
            result.data = data
            return result
        }

        private const val TAG = "YYPService"
    }

    /**
     * When true, a pair must also appear in serverConfigSet to be subscribed, sent or delivered.
     * When false, subscription alone decides delivery.
     */
    private var needCheck = false
    private val serverConfigSet = mutableSetOf<String>()
    /**
     * Pairs the page has subscribed to, keyed "max.min". Because this is a set, subscribing twice
     * to the same pair keeps one entry, and a single unsubscribe removes it.
     */
    private val subscribedProtocol = mutableSetOf<String>()

    private var compositeDisposable = CompositeDisposable()

    private var mYYPServiceSniperEventBinder: EventBinder? = null

    init {
        getTypesConfig()
        onEventBind()
        MLog.info(TAG, "init")
    }

    private fun getTypesConfig() {
    }

    @JsMethod(module = "data", methodName = "subscribeServerApi", description = "注册监听这个Response协议或广播协议")
    fun subscribeServerApi(@Param(type = ParamType.JSON_PARAM) param: String?,
                           @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        MLog.info(TAG, "subscribeServerApi, param:$param")
        // Starts at -1, so a parse failure such as a missing maxType answers -1 with the exception
        // text. Code 3 means the check refused the pair.
        val resultData = ResultData<String>(-1)
        try {
            val jsonObject = JSONObject(param)
            val max = jsonObject.getInt("maxType")
            val min = jsonObject.getInt("minType")
            if (needCheck) {
                if (serverConfigSet.contains("$max.$min")) {
                    subscribedProtocol.add("$max.$min")
                    resultData.code = 0
                } else {
                    resultData.code = 3
                    resultData.msg = "$max.$min is not allowed subscribed"
                }
            } else {
                resultData.code = 0
                subscribedProtocol.add("$max.$min")
            }
        } catch (e: Exception) {
            MLog.error(TAG, e)
            resultData.msg = "json exception:" + e.message + ", param: " + param
        }
        return callBackResult(callback, resultData)
    }

    @JsMethod(module = "data", methodName = "unSubscribeServerApi", description = "注销这个大小类协议响应或广播的监听")
    fun unSubscribeServerApi(@Param(type = ParamType.JSON_PARAM) param: String?,
                             @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?,
                             @Param(type = ParamType.CROSS_PROCESS_CONTEXT) context: Context): String {
        MLog.info(TAG, "unSubscribeServerApi, param:$param")
        // Starts at 0, so removing a pair that was never subscribed still reports success; only
        // malformed JSON reports -1.
        val resultData = ResultData<String>(0)
        try {
            val jsonObject = JSONObject(param)
            val max = jsonObject.getInt("maxType")
            val min = jsonObject.getInt("minType")
            subscribedProtocol.remove("$max.$min")
        } catch (e: Exception) {
            MLog.error(TAG, e)
            resultData.code = -1
            resultData.msg = "json exception:" + e.message + ", param: " + param
        }
        return callBackResult(callback, resultData)
    }

    @JsMethod(module = "data", methodName = "sendDataApi", description = "发送YYP协议")
    fun sendDataApi(@Param(type = ParamType.JSON_PARAM) param: String?,
                    @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        MLog.info(TAG, "sendDataApi, param:$param")
        // Every branch, including the catch, assigns this before callBackResult reads it.
        lateinit var resultData: ResultData<String>
        try {
            val jsonObject = JSONObject(param)
            val max = jsonObject.getInt("maxType")
            val min = jsonObject.getInt("minType")
            val data = jsonObject.getString("data")
            if (needCheck) {
                if (serverConfigSet.contains("$max.$min")) {
                    // Code 0 here only means the request was dispatched. The response reaches the
                    // page later through onReceiveEntData, not through this callback.
                    performRequest(max, min, data, callback)
                    resultData = ResultData(0)
                } else {
                    resultData = newResultData(3, "$max.$min is not allowed called", "")
                }
            } else {
                performRequest(max, min, data, callback)
                resultData = ResultData(0)
            }
        } catch (e: Exception) {
            MLog.error(TAG, e)
            // This also catches a data string that is not valid Base64, because performRequest
            // decodes it inside this try.
            resultData = newResultData(-1, "json exception:" + e.message + ", param: " + param, "")
        }
        return callBackResult(callback, resultData)
    }

    private fun performRequest(max: Int, min: Int, data: String, callback: IApiModule.IJSCallback?) {
        val byteArray = Base64.decode(data, Base64.DEFAULT)
        val req = H5CommonRequest(max, min, byteArray)
        // Declared before assignment so the doFinally block can remove this same disposable from
        // compositeDisposable once the stream ends, errors or is disposed.
        lateinit var dis: Disposable
        // The request runs on the computation scheduler and results are delivered on the main
        // thread. Responses go to callJsFunction directly, without the subscription check that
        // broadcasts pass through.
        dis = ICoreManagerBase.getCore(IEntCore::class.java).sendAsFlowable<H5CommonResponse>(H5CommonResponse::class.java, req)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { compositeDisposable.remove(dis) }
                .subscribe({ callJsFunction(it.maxType, it.minType, it.payload) }, {
                    MLog.error(TAG, "performRequest error:", it)
                })
        compositeDisposable.plus(dis)
    }

    private fun callBackResult(callback: IApiModule.IJSCallback?, obj: Any?): String {
        val json = JsonParser.toJson(obj)
        // The callback gets the JSON wrapped in single quotes so that JavaScript receives it as a
        // string literal; the return value is the bare JSON.
        callback?.invokeCallback("'$json'")
        return json
    }

    /**
     * Server broadcasts and messages with no other receiver both end in checkAndCallJs, so the
     * page sees them only for pairs it has subscribed to.
     */
    @BusEvent
    fun onBroadcastReceived(e: IEntClient_onBroadcast_EventArgs) {
        val max = e.max
        val min = e.min
        val payload = e.payload
        checkAndCallJs(max, min, payload)
    }

    @BusEvent
    fun onUnKnownProtocolReceived(e: IEntClient_onReceiveWithOutTarget_EventArgs) {
        val max = e.maxType
        val min = e.minType
        val payload = e.payload
        checkAndCallJs(max, min, payload)
    }

    /**
     * The key is built from each Number's string form, so max 3100 and min 5 become "3100.5". This
     * must match the key that subscribeServerApi stored from the JSON ints.
     */
    private fun checkAndCallJs(max: Number, min: Number, payload: ByteArray) {
        if (needCheck) {
            if (serverConfigSet.contains("$max.$min") && subscribedProtocol.contains("$max.$min")) {
                callJsFunction(max, min, payload)
            }
        } else {
            if (subscribedProtocol.contains("$max.$min")) {
                callJsFunction(max, min, payload)
            }
        }
    }

    internal fun callJsFunction(max: Number, min: Number, payload: ByteArray) {
        MLog.info(TAG, "callJsFunction, max.min=$max.$min, payload byte[] len=${payload.size}")
        // NO_WRAP keeps the Base64 text on one line, so it can sit inside the single-quoted
        // JavaScript argument built below.
        val base64String = Base64.encodeToString(payload, Base64.NO_WRAP)
        val param = makeJsonParam(max, min, base64String)
        // Posts a bus request asking the web view to call onReceiveEntData with the quoted JSON
        // holding maxType, minType and data.
        RxBus.getDefault().post(IWebViewClient_reqRunJsFun_EventArgs("onReceiveEntData", "'$param'"))
    }

    private fun makeJsonParam(maxType: Number, minType: Number, param: String): String {
        val json = mapOf("maxType" to maxType, "minType" to minType, "data" to param)
        return JsonParser.toJson(json)
    }

    /**
     * Clearing compositeDisposable disposes pending requests, so their responses are never
     * delivered. serverConfigSet and needCheck are left unchanged.
     */
    override fun release() {
        onEventUnBind()
        compositeDisposable.clear()
        subscribedProtocol.clear()
        MLog.info(TAG, "release")
    }

    override fun onEventBind() {
        super.onEventBind()
        // The binder is created on the first bind and then reused, so binding again after release
        // does not create another one.
        val binder = mYYPServiceSniperEventBinder ?: `YYPService$$EventBinder`().also {
            mYYPServiceSniperEventBinder = it
        }
        binder.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        mYYPServiceSniperEventBinder?.unBindEvent()
    }
}
