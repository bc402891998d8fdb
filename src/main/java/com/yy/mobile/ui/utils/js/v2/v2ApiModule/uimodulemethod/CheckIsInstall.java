/*
 * Reports, for each key of the JSON object a page passes in, whether that key matches a package
 * name in a package list, by overwriting the key's value with 1 on a match and 0 otherwise. A
 * missing context, unparsable JSON, no key iterator or an empty list, or a JSON write error
 * instead yields a ResultData with code -1. Every path sends the callback the same text it
 * returns, wrapped in single quotes for the callback only.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckIsInstall {

    private static final String TAG = "CheckIsInstall";
    // 检测app包是否安装成功,需要的参数有上下文Context,要检测的packageName
    /**
     * packageName    要检测的app packageName
     */
    @JsMethod(module = "ui", methodName = "checkIsInstall", description = "检查app包是否安装成功")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String param,
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        if(!MLog.isLogLevelAboveVerbose()){
            MLog.verbose(TAG, "devtrace checkIsInstall");
        }
        // Only used for failure replies; a successful call returns the rewritten parameter object
        // instead.
        ResultData resultData = new ResultData();
        if(context==null){
            MLog.error(TAG, "stop invoke checkIsInstall checkIsInstall,contextHolder is null.");
            resultData.code = -1;
            if(jsCallback!=null){
                jsCallback.invokeCallback("'"+JsonParser.toJson(resultData)+"'");
            }
            return JsonParser.toJson(resultData);
        }
        // The values the page sends are discarded; only the keys matter, as each is treated as a
        // package name.
        JSONObject pramObj = null;
        try {
            pramObj = new JSONObject(param);
        }
        catch (JSONException e) {
            resultData.code = -1;
            resultData.msg = e==null?"null":e.getMessage();
            MLog.error(TAG,"checkIsInstall error="+e);
            if(jsCallback!=null){
                jsCallback.invokeCallback("'"+JsonParser.toJson(resultData)+"'");
            }
            return JsonParser.toJson(resultData);
        }

        // 未获取手机已安装的apk列表
        List<PackageInfo> packageInfoList = null;
        Iterator<String> it = pramObj.keys();
        // Either check failing ends the call with code -1 before any key is rewritten.
        if(it==null||FP.empty(packageInfoList)){
            resultData.code = -1;
            MLog.error(TAG,"packageInfoList or it is null");
            if(jsCallback!=null){
                jsCallback.invokeCallback("'"+JsonParser.toJson(resultData)+"'");
            }
            return JsonParser.toJson(resultData);
        }

        //开始比较
        try {
            while(it.hasNext()){
                String key = it.next();
                //默认不存在
                int value = 0;

                // Writing 0 first means a key keeps 0 when nothing matches; put on a key that is
                // already present only replaces its value, so the key iterator keeps walking the
                // same keys.
                pramObj.put(key,value);
                if(packageInfoList!=null) {
                    for (int i = 0; i < packageInfoList.size(); i++) {
                        PackageInfo packageInfo = packageInfoList.get(i);
						// Exact, case-sensitive match; e.g. with {"com.a":"x","com.b":"x"} and a
						// list holding only com.a, the result is {"com.a":1,"com.b":0}.
						if(packageInfo.packageName.equals(key)){
                            value = 1;
                            pramObj.put(key,value);
                            break;
                        }
                    }
                }
            }
        }catch (JSONException e) {
            resultData.code = -1;
            resultData.msg = e==null?"null":e.getMessage();
            MLog.error(TAG,"checkIsInstall error="+e);
            if(jsCallback!=null){
                jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
            return JsonParser.toJson(resultData);
        }

        if(jsCallback!=null){
            jsCallback.invokeCallback("'"+(pramObj==null?"{}":pramObj.toString()) + "'");
        }
        // pramObj is non-null on this path, so the rewritten object's JSON text is what the caller
        // receives.
        return pramObj ==null?"{}":pramObj.toString();
    }
}
