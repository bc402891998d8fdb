/*
 * Lets a web page read the revenue source type through the "ui" method webAppType. It answers the
 * callback with a single-quoted JSON string and returns the unquoted JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.teldafen.mobile.spdt.Spdt
import com.yy.mobile.baseapi.common.RevenueInfo
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog

class GiftJsMethod {
    companion object {
        const val TAG = "GiftJsMethod"
    }


    @JsMethod(module = "ui", methodName = "webAppType", description = "获取web_app_type")
    fun invoke(@Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        var srcType: String = ""
        // If reading the source type throws, the error is logged and an empty string is reported
        // in its place.
        try {
            srcType = Spdt.of(RevenueInfo::class.java).srcType
        } catch (e: Exception) {
            MLog.error("GiftJsMethod", "", e)
        }
        callback?.invokeCallback("'${JsonParser.toJson(srcType)}'")
        return JsonParser.toJson(srcType)
    }
}
