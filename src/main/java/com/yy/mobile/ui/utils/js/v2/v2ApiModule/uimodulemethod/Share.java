/*
 * Opens the share dialog for a web page. It checks that there is an Activity context or a UI
 * delegate, reads the share fields from the JSON, looks up a SpdtShareAction through Spdt and
 * posts showShareDialog to the Android main thread. The dialog receives title, content, shareUrl
 * and imageUrl. The callback is answered only on the early failure path, while the return value
 * carries the result on every path.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.share.SpdtShareAction;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

/**
 * 用于显示分享弹窗
 *
 * @description 目前只有美拍渠道有分享弹窗
 **/

public class Share {
    private static final String TAG = "JsMethodShare";
    private String onShareStyle;
    @JsMethod(module = "ui", methodName = "share", description = "显示分享弹窗，目前只有美拍渠道有分享弹窗")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsonParam,
                         @Param(type = ParamType.CONTEXT) final Context context,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {

        //存储结果数据，便于返回给js层。
        ResultData resultData = new ResultData();
        Activity temActivity = null;
        if (context != null && context instanceof Activity) {
            temActivity = (Activity) context;
        }
        // 取得UI操作代理
        UIDelegate uiDelegate = (uiJsParam == null) ? null : uiJsParam.getMUiDelegate();

        // Either one is enough to continue; the dialog below is given the raw context, not
        // temActivity.
        if (temActivity == null && uiDelegate == null) {
            MLog.error(TAG, "stop invoke uimodule share,contextHolder is null.");
            resultData.code = -1;
            if (callback != null) {
                callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }
            return JsonParser.toJson(resultData);
        }

        try {
            JSONObject pramObj = new JSONObject(jsonParam);
            MLog.info(TAG, "pramObj=" + pramObj.toString());
            // isNull is true both for a missing key and for JSON null, so each field falls back to
            // an empty string; other values go through toString, so a number 5 becomes "5".
            String content = pramObj.isNull("content") ? "" : pramObj.get("content").toString();
            final String title = pramObj.isNull("title") ? "" : pramObj.get("title").toString(); // 分享的标题
            String imageUrl = pramObj.isNull("imageUrl") ? "" : pramObj.get("imageUrl").toString(); // 分享的图标URL
            final String shareUrl = pramObj.isNull("shareUrl") ? "" : pramObj.get("shareUrl").toString(); // 分享链接即文章链接
            String musicUrl = pramObj.isNull("musicUrl") ? "" : pramObj.get("musicUrl").toString();
            String videoUrl = pramObj.isNull("videoUrl") ? "" : pramObj.get("videoUrl").toString();
            String pasteboard = pramObj.isNull("pasteboard") ? "" : pramObj.get("pasteboard").toString();
            String weiboContent = pramObj.isNull("weiboContent") ? "" : pramObj.get("weiboContent").toString();
            String componentType = pramObj.isNull("componentType") ? "" : pramObj.get("componentType").toString();
            String platform = pramObj.isNull("platform") ? "" : pramObj.get("platform").toString();

            SpdtShareAction shareAction = Spdt.of(SpdtShareAction.class);
            MLog.info(TAG, "share SpdtShareAction = " + shareAction);
            // When Spdt.of yields null, nothing is shown and the result keeps its default code.
            if (shareAction != null) {
                // scheduleDirect runs the Runnable later on the main thread, so the returned
                // result reflects only parsing and lookup, not whether the dialog appeared.
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        shareAction.showShareDialog(context, title, content, shareUrl, imageUrl);
                    }
                });
            }
        } catch (Exception e) {
            // A malformed or null jsonParam lands here and sets code -1; this path returns without
            // calling the callback.
            MLog.error(TAG, "stop invoke uimodule share,invalid context.");
            resultData.code = -1;
        }

        return JsonParser.toJson(resultData);
    }

}
