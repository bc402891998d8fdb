/*
 * Lets a page either launch an app or start a download. With an Activity context and a UIDelegate
 * from the injected UiJsParam, it parses the JSON parameter; if a packageName is given and the
 * package manager finds it, the app is launched and the call ends with msg "start app!". Otherwise
 * it derives a storage file name from downLoadUrl and hands a DownLoadFileInfo to the delegate.
 * Each exit sends the ResultData JSON, wrapped in single quotes, to the callback once and returns
 * it; code is -1 for a missing context, delegate or URL and -2 for a JSON error.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.download.DownLoadFileInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 目测这个方法,实际上并没有成功打开文件
 */

public class DownLoadAndOpen {

    private static final String TAG = "DownLoadAndOpen";

    /**
     * {"downLoadUrl":"http://download.example/app.apk",
     *  "packageName":"com.example.app",
     *  "iconUrl":"xxx",
     *  "fileName":"demo",
     *  "fileDescription":"test file description!",
     *  "fileType":""
     * }
     */
    @JsMethod(module = "ui", methodName = "downLoadAndOpen", description = "下载传入的url文件，实际上并没有打开")
    public ResultData invoke(
            @Param(type = ParamType.JSON_PARAM) String param,
            @Param(type = ParamType.CONTEXT) Context context,
            @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        if(!MLog.isLogLevelAboveVerbose()){
            MLog.verbose(TAG, "devtrace downLoadOrOpenApp");
        }
        ResultData resultData = new ResultData();
        Activity activity = null;
        if(context!=null && context instanceof Activity){

            activity = (Activity)context;
        }
        UIDelegate uiDelegate = null;
        if(uiJsParam!=null){
            uiDelegate = uiJsParam.getMUiDelegate();
        }
        // Both are required: the Activity to launch an app, and the delegate to download a file.
        if(activity !=null && uiDelegate!=null){
            //开始解析参数
            JSONObject pramObj = null;
            try{
                pramObj = new JSONObject(param);
                // getString throws JSONException when downLoadUrl is absent, which reaches the -2
                // branch before any app lookup.
                String downLoadUrl = pramObj.getString("downLoadUrl");//必须
                // isNull is true both for an absent key and for JSON null, so every optional field
                // defaults to an empty string.
                String packageName = pramObj.isNull("packageName") ? "" : pramObj.getString("packageName");
                String iconUrl = pramObj.isNull("iconUrl") ? "" : pramObj.getString("iconUrl");//可选
                String fileName = pramObj.isNull("fileName") ? "" : pramObj.getString("fileName");//可选
                String fileDescription = pramObj.isNull("fileDescription") ? "" : pramObj.getString("fileDescription");
                String fileType = pramObj.isNull("fileType") ? "" : pramObj.getString("fileType");

                try {
                    if(!FP.empty(packageName)){
                        //如果是网页来调用的，则封装一层
                        //未安装时getPackageInfo抛出异常
                        if(uiDelegate instanceof  UIDelegateEx){
                            // The lookup and the launch share this try, so a failed lookup skips
                            // the launch and ends up at the download path.
                            BasicConfig.getInstance().getAppContext().getPackageManager().getPackageInfo(packageName,0);
                            ((UIDelegateEx)uiDelegate).startActivity( packageName);
                        }
                        else{
                            activity.getPackageManager().getPackageInfo(packageName,0);
                            // getLaunchIntentForPackage supplies the package's launcher intent.
                            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
                        }
                        resultData.msg = "start app!";
                        if(jsCallback!=null){
                            jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                        }
                        return resultData;
                    }
                }catch (Throwable e){
                    // Any Throwable, including one from the launch itself, is only logged before
                    // the download is attempted.
                    MLog.info(TAG,"not install pn="+packageName);
                }
                // A present but empty URL stops here with code -1 instead of starting a download.
                if(FP.empty(downLoadUrl)){
                    resultData.code = -1;
                    resultData.msg = " url is null!";
                    MLog.info(TAG, "[downLoadOrOpenApp].[error url is null]");
                    if (jsCallback != null) {
                        jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
                    }
                    return resultData;
                }
                int position = downLoadUrl.lastIndexOf(File.separatorChar);
                String storageName = System.currentTimeMillis()+"";
                if(position!=-1){
                    storageName = downLoadUrl.substring(position+1);
                }
                MLog.info(TAG, "downLoadUrl ="+downLoadUrl+",packageName="+packageName+",storageName="+storageName+",fileName="+fileName);
                // An empty fileType falls back to the APK MIME type, so downloads are treated as
                // Android packages by default.
                uiDelegate.delegateDownLoadFile(new DownLoadFileInfo(fileDescription,fileName,downLoadUrl,iconUrl,storageName,FP.empty(fileType)? "application/vnd.android.package-archive" :fileType));
            } catch (JSONException e) {
                resultData.msg = e.getMessage();
                // -2 marks a parameter parse error, distinct from the -1 used for a missing
                // context, delegate or URL.
                resultData.code = -2;
                MLog.info(TAG, "[downLoadOrOpenApp].[error] " + e.getMessage());
            }
            if (jsCallback != null) {
                jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
            return resultData;
        }
        else {
            MLog.error(TAG,"stop invoke uimodule downLoadAndOpen,contextHolder is null.");
            resultData.code = -1;
            if (jsCallback != null) {
                jsCallback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
            return resultData;
        }

    }

}
