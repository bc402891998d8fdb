/*
 * Lets web pages keep string key/value pairs in CommonPref through two bridge calls in module
 * "data". persistWebData stores the "result" value under "key", or removes the key when result is
 * empty. It then posts an IJscallMethodClient_onPersistWebData_EventArgs on RxBus so listeners
 * learn of the change. getWebDataFromDisk reads the value back. Both methods reply to the callback
 * in single quotes and return the same JSON string, with "-1" or "error" as the sentinel when
 * input cannot be handled.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IJscallMethodClient_onPersistWebData_EventArgs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;

import org.json.JSONObject;

public class GetWebDataFromDisk {

    private static final String TAG = "GetWebDataFromDisk";

    /**
     * web存在手机磁盘上的数据
     *
     * @param param    kv数据的key
     * @return value
     */
    @JsMethod(module = "data", methodName = "getWebDataFromDisk", description = "获取web保存在手机磁盘上的数据")
    public String getWebDataFromDisk(@Param(type = ParamType.JSON_PARAM) String param,
                                     @Param(type = ParamType.CONTEXT) Context context,
                                     @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                     @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("getWebDataFromDisk", "param=" + param);
        }
        if (null != param) {
            try {
                // Input is expected as a JSON object such as {"key":"a"}; malformed text throws
                // and ends in the "-1" reply.
                JSONObject jsonObject = new JSONObject(param);
                // A missing "key" field comes back from optString as an empty string rather than
                // null.
                String key = jsonObject.optString("key");
                if (null != key) {
                    String value = CommonPref.instance().get(key);
                    // An empty or absent stored value also falls through to "-1", so the page
                    // cannot tell an unset key from an empty one.
                    if (!StringUtils.isEmptyString(value)) {
                        if (null != callback) {
                            callback.invokeCallback("'" + JsonParser.toJson(value) + "'");
                        }
                        return JsonParser.toJson(value);
                    }
                }
            } catch (Exception e) {
                MLog.error(TAG, "getWebDataFromDisk error=" + e);
            }
        }
        // Example: param {"key":"a"} with nothing stored under "a" reaches here and sends "-1"
        // encoded and wrapped in single quotes.
        if (null != callback) {
            callback.invokeCallback("'" + JsonParser.toJson("-1") + "'");
        }
        return JsonParser.toJson("-1");
    }

    /**
     * 更新web存在手机磁盘上的数据
     *
     * @param param    数据的:key:数据的key  result:数据的value(当result为空时,删除该key对应的值)
     * @return string
     */
    @JsMethod(module = "data", methodName = "persistWebData", description = "更新web保存在手机磁盘上的数据")
    public String persistWebData(@Param(type = ParamType.JSON_PARAM) String param,
                                 @Param(type = ParamType.CONTEXT) Context context,
                                 @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
                                 @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug("persistWebData", "param=" + param);
        }
        if (null != param) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                String key = jsonObject.optString("key");
                // A missing "result" also becomes an empty string, which removes the key below.
                String result = jsonObject.optString("result");
                if (null != key && null != result) {
                    // Example: {"key":"a","result":""} deletes "a", while {"key":"a","result":"x"}
                    // stores "x" under "a".
                    if (TextUtils.isEmpty(result)) {
                        CommonPref.instance().remove(key);
                    } else {
                        CommonPref.instance().put(key, result);
                    }
                    // Posted after the write or removal; the event carries the key and the raw
                    // result, which is empty when the key was removed.
                    RxBus.getDefault().post(new IJscallMethodClient_onPersistWebData_EventArgs(key, result));
                    if (null != callback) {
                        callback.invokeCallback("'" + JsonParser.toJson("ok") + "'");
                    }
                    return JsonParser.toJson("ok");
                }
            } catch (Exception e) {
                MLog.error(TAG, "persistWebData error=" + e);
            }
        }

        // Reached for a null param or for JSON that fails to parse.
        if (null != callback) {
            callback.invokeCallback("'" + JsonParser.toJson("error") + "'");
        }
        return JsonParser.toJson("error");
    }
}
