/*
 * Serves the JavaScript call ui.showAlertDialog. It parses a JSON object with title, message and a
 * buttons array, then shows a dialog with at most two buttons. invoke picks the path: a
 * UIDelegateEx delegate shows the dialog through its own showAlertDialog, and otherwise a
 * DialogLinkManager dialog is built on the Activity held by the context holder. Both paths report
 * the pressed button to the JavaScript callback as its position in the buttons array, sent as a
 * quoted JSON string such as {"index":0,"error":""}. An empty message instead yields a callback
 * with index -1 and code -1.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>
 * 弹出提示窗口
 */
public class ShowAlertDialog {
    private static final String TAG = "ShowAlertDialog";

    @JsMethod(module = "ui", methodName = "showAlertDialog", description = "\u5f39\u51fa\u63d0\u793a\u5f39\u7a97")
    public String invoke(
            @Param(type = ParamType.JSON_PARAM) String jsonParam,
            @Param(type = ParamType.JS_PARAM) UiJsParam jsParam,
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        // One ResultData is shared by invoke and both handlers. Button listeners may set code to
        // -1 and send it through the callback later, but invoke has already serialized it by then,
        // so the returned string reflects only the synchronous steps.
        final ResultData resultData = new ResultData();
        if (jsParam != null) {
            //1. 首先判断UIDelegateEx是否可用, 如果为可用, 则采用系统的弹窗界面
            UIDelegate uiDelegate = jsParam.getMUiDelegate();
            // A UIDelegateEx delegate wins even when a context holder is also present. A plain
            // UIDelegate falls through to the local dialog branch.
            if (uiDelegate != null && uiDelegate instanceof UIDelegateEx) {  //系统弹窗接口
                handleShowRemoteAlertDialog(jsonParam, resultData, callback, (UIDelegateEx) uiDelegate);
            } else if (jsParam.getContextHolder() != null) {  //其他WebView类型, 使用本地弹窗
                // When jsParam is null, or it has neither a UIDelegateEx nor a context holder, no
                // dialog is shown and the callback is never called; the caller only gets the
                // default ResultData.
                handleShowLocalAlertDialog(jsonParam, resultData, callback, jsParam.getContextHolder());
            }
        }
        return JsonParser.toJson(resultData);
    }

    /**
     * 处理远端弹出alert窗口
     *
     * @param jsonParam  json参数窗口
     * @param resultData 执行结果
     * @param callback   回调
     */
    private void handleShowRemoteAlertDialog(String jsonParam,
                                             final ResultData resultData,
                                             final IApiModule.IJSCallback callback,
                                             final UIDelegateEx uiDelegate) {
        // Invalid jsonParam, or any other exception thrown while parsing or preparing the dialog,
        // ends in the outer catch, which logs, sets code -1 and does not call the callback.
        try {
            JSONObject jsonObject = new JSONObject(jsonParam);
            final String title = jsonObject.optString("title", "");
            final String message = jsonObject.optString("message", "");
            // optJSONArray yields null when buttons is absent or is not an array.
            JSONArray buttons = jsonObject.optJSONArray("buttons");
            if (message.length() > 0) {
                if (uiDelegate != null) {
                    String positiveLabel = null;
                    String negativeLabel = null;
                    // With an empty array both labels stay null, and the delegate is still asked
                    // to show the dialog.
                    int btnArrLng = buttons.length();
                    // At most two labels are passed on. Extra entries are ignored, so
                    // ["A","B","C"] yields positiveLabel="A" and negativeLabel="B".
                    if (btnArrLng > 2) {
                        btnArrLng = 2;
                    }
                    for (int i = 0; i < btnArrLng; i++) {
                        if (i == 0) {
                            positiveLabel = buttons.optString(i);
                        } else {
                            negativeLabel = buttons.optString(i);
                        }
                    }

                    // The labels are copied into final locals because they are reassigned in the
                    // loop above, and the anonymous Runnable below can only capture final or
                    // effectively final variables.
                    final String finalPositiveLabel = positiveLabel;
                    final String finalNegativeLabel = negativeLabel;
                    // The dialog is shown from a Runnable handed to
                    // YYTaskExecutor.postToMainThread with a second argument of 0. This method
                    // therefore returns before the user picks a button, and the choice arrives
                    // only through the callback.
                    YYTaskExecutor.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // Button choices map back to positions in the buttons array. Positive
                            // reports index 0 and negative reports index 1, matching the labels
                            // taken from entries 0 and 1.
                            uiDelegate.showAlertDialog(title, message, finalPositiveLabel, finalNegativeLabel, new IAlertDialogCallBack() {
                                @Override
                                public void onPositiveButtonClicked() {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("index", 0);
                                        jsonObject.put("error", "");
                                        if (callback != null) {
                                            // JSONObject.quote wraps the JSON text in double
                                            // quotes and escapes the inner quotes. The script
                                            // therefore receives a string literal such as
                                            // "{\"index\":0,\"error\":\"\"}" rather than an
                                            // object.
                                            callback.invokeCallback(JSONObject.quote(jsonObject.toString()));
                                        }
                                    } catch (Exception e) {
                                        // If building or sending the success payload throws, the
                                        // callback instead gets the shared ResultData with code
                                        // -1, serialized without quoting.
                                        MLog.error(TAG, e);
                                        resultData.code = -1;
                                        if (callback != null) {
                                            callback.invokeCallback(JsonParser.toJson(resultData));
                                        }
                                    }
                                }

                                // Middle-button events are ignored. Only two labels are ever
                                // passed to the delegate, so no index 2 is reported.
                                @Override
                                public void onMiddleButtonClicked() {

                                }

                                @Override
                                public void onNegativeButtonClicked() {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        // Same payload shape as the positive case; only the index
                                        // differs.
                                        jsonObject.put("index", 1);
                                        jsonObject.put("error", "");
                                        if (callback != null) {
                                            callback.invokeCallback(JSONObject.quote(jsonObject.toString()));
                                        }
                                    } catch (Exception e) {
                                        MLog.error(TAG, e);
                                        resultData.code = -1;
                                        if (callback != null) {
                                            callback.invokeCallback(JsonParser.toJson(resultData));
                                        }
                                    }
                                }
                            });
                        }
                    }, 0);
                }
            } else {
                if (callback != null) {
                    // Reached only when message is empty or absent. The payload travels in
                    // resultData.data with index -1, so the script can tell it apart from a real
                    // button choice. Without a callback nothing is reported.
                    jsonObject = new JSONObject();
                    jsonObject.put("index", -1);
                    jsonObject.put("error", "Error: message and buttons is required.");
                    resultData.code = -1;
                    resultData.data = jsonObject;
                    callback.invokeCallback(JsonParser.toJson(resultData));
                }
            }
        } catch (Exception e) {
            // Parse failures only log and set code -1; the callback is not called on this path.
            MLog.error(TAG, e);
            resultData.code = -1;
        }
    }

    /**
     * 处理本地弹出alert窗口
     *
     * @param jsonParam      json参数窗口
     * @param resultData     执行结果
     * @param callback       回调
     * @param contextHolder  弹窗上下文
     */
    private void handleShowLocalAlertDialog(String jsonParam,
                                            final ResultData resultData,
                                            final IApiModule.IJSCallback callback,
                                            final WeakReference<Activity> contextHolder) {
        // The Activity is held weakly. If it has already been collected, no dialog is shown, code
        // becomes -1 and the callback is not called.
        Activity ctx = contextHolder.get();
        if (ctx != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonParam);
                final String title = jsonObject.optString("title", "");
                final String message = jsonObject.optString("message", "");
                JSONArray buttons = jsonObject.optJSONArray("buttons");
                if (message.length() > 0) {
                    // When buttons is absent nothing is shown. An empty array also shows nothing,
                    // because neither the one-button nor the two-button branch matches. Neither
                    // case calls the callback.
                    if (buttons != null) {
                        int btnArrLng = buttons.length();
                        if (btnArrLng > 2) {
                            btnArrLng = 2;
                        }
                        // A new DialogLinkManager is built for each call on the Activity that is
                        // still alive.
                        DialogLinkManager dialogManager = new DialogLinkManager(ctx);
                        if(btnArrLng == 1) { //只有1个按钮时，用OK Dialog
                            // The single entry labels the OK button, and pressing it reports index
                            // 0.
                            String okLabel = buttons.optString(0);
                            dialogManager.showTitleAndMessageOkDialog(title, message, okLabel, false, false, new DialogLinkManager.OkDialogListener() {
                                @Override
                                public void onOk() {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("index", 0);
                                        jsonObject.put("error", "");
                                        if (callback != null) {
                                            callback.invokeCallback(JSONObject.quote(jsonObject.toString()));
                                        }
                                    } catch (Exception e) {
                                        MLog.error(TAG, e);
                                        resultData.code = -1;
                                        if (callback != null) {
                                            callback.invokeCallback(JsonParser.toJson(resultData));
                                        }
                                    }
                                }
                            });
                        } else if(btnArrLng == 2) { //2 按钮时，用 OkCancel Dialog
                            // Example: ["No","Yes"] shows Yes as OK and No as cancel. Pressing Yes
                            // reports index 1 and pressing No reports index 0, the same array
                            // positions the remote path reports.
                            String cancelLabel = buttons.optString(0);
                            String okLabel = buttons.optString(1);
                            //按钮0作为取消, 按钮1作为确定, 回调返回对应的index
                            dialogManager.showTitleMessageOkCancelDialog(title, message, okLabel, cancelLabel, false, true, new DialogLinkManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("index", 1);
                                        jsonObject.put("error", "");
                                        if (callback != null) {
                                            callback.invokeCallback(JSONObject.quote(jsonObject.toString()));
                                        }
                                    } catch (Exception e) {
                                        MLog.error(TAG, e);
                                        resultData.code = -1;
                                        if (callback != null) {
                                            callback.invokeCallback(JsonParser.toJson(resultData));
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        // Cancel corresponds to entry 0, so it reports index 0.
                                        jsonObject.put("index", 0);
                                        jsonObject.put("error", "");
                                        if (callback != null) {
                                            callback.invokeCallback(JSONObject.quote(jsonObject.toString()));
                                        }
                                    } catch (Exception e) {
                                        MLog.error(TAG, e);
                                        resultData.code = -1;
                                        if (callback != null) {
                                            callback.invokeCallback(JsonParser.toJson(resultData));
                                        }
                                    }
                                }
                            });
                        }
                    }
                } else {
                    if (callback != null) {
                        // Same empty-message payload as the remote path: code -1, with data
                        // holding index -1 and the error text.
                        jsonObject = new JSONObject();
                        jsonObject.put("index", -1);
                        jsonObject.put("error", "Error: message and buttons is required.");
                        resultData.code = -1;
                        resultData.data = jsonObject;
                        callback.invokeCallback(JsonParser.toJson(resultData));
                    }
                }
            } catch (Exception e) {
                // Parse failures are logged and set code -1 without any callback.
                MLog.error(TAG, e);
                resultData.code = -1;
            }
        } else {
            MLog.error(TAG, "stop show alert dialog, invalid context.");
            resultData.code = -1;
        }
    }
}
