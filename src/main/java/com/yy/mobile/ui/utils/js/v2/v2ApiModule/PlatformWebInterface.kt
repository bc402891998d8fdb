/*
 * Exposes three JavaScript-callable methods in the "ui" module that give a web page channel
 * details: the revenue source type, the union open id and the union login token. Each wraps a
 * JSON-encoded value in single quotes so that JavaScript receives it as a string literal. The
 * first two answer through both the callback and the return value. The token arrives later and
 * only through the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.spdt.Spdt
import com.yy.mobile.baseapi.common.RevenueInfo
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog

class PlatformWebInterface {
    companion object {
        const val TAG = "PlatformWebInterface"
    }

    // 联运渠道

    @JsMethod(module = "ui", methodName = "channeltype", description = "提供消费渠道来源")
    fun channeltype(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        MLog.info(TAG, "--channeltype--")

        val revenue = Spdt.of(RevenueInfo::class.java)
        val json = "'" + JsonParser.toJson(revenue.srcType) + "'"
        callback?.invokeCallback(json)
        return json
    }

    // 提供联运方openid
    @JsMethod(module = "ui", methodName = "channelid", description = "提供联运方openid")
    fun channelid(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        // A null open id becomes an empty string, so the page always receives a quoted JSON string
        // rather than null.
        val openId = LoginUtil.getUnionOpenId() ?: ""
        MLog.info(TAG, "channelid = %s".format(openId))
        val json = "'" + JsonParser.toJson(openId) + "'"
        callback?.invokeCallback(json)
        return json
    }


    // 联运渠道Token, for联运module
    @JsMethod(module = "ui", methodName = "channeltoken", description = "提供联运方登录认证token")
    fun channeltoken(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        // The token is fetched asynchronously, and the synchronous return value never carries it.
        // On error the callback still fires with an empty JSON string, so the page is not left
        // waiting.
        LoginUtil.getUnionToken()
            .subscribe({ token ->
                callback?.invokeCallback("'${JsonParser.toJson(token)}'")
            }, { throwable ->
                MLog.error(TAG, "channeltoken error", throwable)
                callback?.invokeCallback("'${JsonParser.toJson("")}'")
            })
        return JsonParser.toJson("''")
    }
}
