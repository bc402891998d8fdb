/*
 * Exposes the JS method ui.showThreeButtonDialog. It reads a title, a message and button labels
 * from a JSON parameter, shows a dialog, and reports button clicks back through a JS callback.
 * invoke picks one of two paths: when the JS parameter carries a UIDelegateEx, the delegate draws
 * the dialog; otherwise a dialog is inflated locally on the held Activity. Both paths report a
 * click as a quoted JSON string holding the button index 0, 1 or 2 and an empty error. Both report
 * a missing message with index -1. A single ResultData is shared by invoke, both paths and every
 * click handler.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowThreeButtonDialog {
    private static final String TAG = "ShowThreeButtonDialog";

    /**
     * Returns the serialized ResultData at once; the click result arrives later through callback.
     * With a null uiJsParam, or with no UIDelegateEx and no context holder, nothing is shown and
     * the default ResultData is returned.
     */
    @JsMethod(module = "ui",methodName = "showThreeButtonDialog",description = "展示一个三个按钮的弹窗，具体标题，信息，按钮由传入的参数决定")
    public String invoke(@Param(type = ParamType.JSON_PARAM)String param,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback){

        // Only changes made before the serialization at the end of invoke show in the returned
        // string. Codes set later in click handlers reach JS solely through the callback.
        ResultData resultData = new ResultData();
        if(uiJsParam != null){
            UIDelegate uiDelegate = uiJsParam.getMUiDelegate();
            // A UIDelegateEx wins over the context holder, so a local dialog is built only when
            // the delegate is absent or of another type.
            if(uiDelegate != null && uiDelegate instanceof UIDelegateEx){
                handleShowRemoteThreeButtonDialog(param,resultData,callback,(UIDelegateEx) uiDelegate);
            }else{
                if(uiJsParam.getContextHolder() != null){
                    handleShowLocalThreeButtonDialog(param,resultData,callback,uiJsParam.getContextHolder());
                }
            }
        }
        return JsonParser.toJson(resultData);
    }

    /**
     * 展示一个三个按钮的dialog
     */
    private void handleShowLocalThreeButtonDialog(final String param, final ResultData resultData, final IApiModule.IJSCallback callback, WeakReference<Activity> contextHolder) {

        // Without a live Activity no dialog can be built. Code -1 is set, and because this runs
        // before invoke serializes, it appears in the returned JSON.
        if(contextHolder == null || contextHolder.get() == null){
            MLog.error(TAG, "stop show alert dialog, invalid context.");
            resultData.code = -1;
            return;
        }
        Activity ctx = contextHolder.get();
        try {
            // A param that is not a JSON object throws here and lands in the outer catch, which
            // sets code -1 before invoke returns.
            JSONObject jsonObject = new JSONObject(param);
            String title = jsonObject.optString("title","");
            String message = jsonObject.optString("message","");
            JSONArray buttons = jsonObject.optJSONArray("buttons");

            // Only the message is required; title defaults to an empty string and buttons may be
            // absent.
            if(message.length() > 0 ){
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                View alertView = LayoutInflater.from(ctx).inflate(R.layout.layout_uimodule_morebutton_dialog,null);
                builder.setView(alertView);
                final AlertDialog dialog = builder.create();

                TextView titleTv = (TextView) alertView.findViewById(R.id.tv_title);
                titleTv.setText(title);
                TextView messageTv = (TextView) alertView.findViewById(R.id.tv_msg);
                messageTv.setText(message);
                // Labels and click listeners are set only when buttons holds exactly three
                // entries. For any other count, or with no array, the dialog still shows, with the
                // three button views as the layout defines them.
                if(buttons != null){
                    int btnArrLng = buttons.length();
                    if(btnArrLng == 3){
                        TextView tv1 = (TextView) alertView.findViewById(R.id.btn_0);
                        TextView tv2 = (TextView) alertView.findViewById(R.id.btn_1);
                        TextView tv3 = (TextView) alertView.findViewById(R.id.btn_2);
                        // optString converts non-string entries to text, so [1,"OK",true] gives
                        // the labels "1", "OK" and "true".
                        tv1.setText(buttons.optString(0));
                        tv2.setText(buttons.optString(1));
                        tv3.setText(buttons.optString(2));
                        //点击监听
                        tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try{
                                    JSONObject result = new JSONObject();
                                    result.put("index",0);
                                    result.put("error","");
                                    if(callback != null){
                                        // JSONObject.quote turns the JSON text into a JSON string
                                        // literal, so JS receives the object text wrapped in
                                        // double quotes with its inner quotes escaped. The failure
                                        // branch below passes ResultData JSON without that
                                        // quoting.
                                        callback.invokeCallback(JSONObject.quote(result.toString()));
                                    }
                                }catch (Exception e){
                                    MLog.error(TAG,e);
                                    resultData.code = -1;
                                    if(callback != null){
                                        callback.invokeCallback(JsonParser.toJson(resultData));
                                    }
                                }
                                // Dismissal follows the callback whether it succeeded or failed.
                                dialog.dismiss();
                            }
                        });
                        tv2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try{
                                    JSONObject result = new JSONObject();
                                    result.put("index",1);
                                    result.put("error","");
                                    if(callback != null){
                                        callback.invokeCallback(JSONObject.quote(result.toString()));
                                    }
                                }catch (Exception e){
                                    MLog.error(TAG,e);
                                    resultData.code = -1;
                                    if(callback != null){
                                        callback.invokeCallback(JsonParser.toJson(resultData));
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                        tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try{
                                    JSONObject result = new JSONObject();
                                    result.put("index",2);
                                    result.put("error","");
                                    if(callback != null){
                                        callback.invokeCallback(JSONObject.quote(result.toString()));
                                    }
                                }catch (Exception e){
                                    MLog.error(TAG,e);
                                    resultData.code = -1;
                                    if(callback != null){
                                        callback.invokeCallback(JsonParser.toJson(resultData));
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                }

                // The dialog is shown even when the button setup above was skipped.
                dialog.show();
            }else{
                // With no callback, an empty message produces no report at all and leaves the code
                // unchanged.
                if(callback != null){
                    JSONObject result = new JSONObject();
                    result.put("index",-1);
                    result.put("error", "Error: message and buttons is required.");
                    resultData.code = -1;
                    // data carries index -1 and the error text, and code -1 marks the failure in
                    // the callback JSON.
                    resultData.data = result;
                    callback.invokeCallback(JsonParser.toJson(resultData));
                    return;
                }
            }
        }catch (Exception e){
            // Covers JSON parsing and put failures. This runs synchronously, so the -1 reaches
            // invoke's return value.
            MLog.error(TAG,e);
            resultData.code = -1;
        }
    }

    /**
     * Delegate path: parses the same fields, then lets the UIDelegateEx display the dialog and
     * report clicks through IAlertDialogCallBack. Parsing and validation happen on the calling
     * thread; only the dialog call is moved into the Runnable given to JsMethodUtil.runOnUiThread.
     */
    private void handleShowRemoteThreeButtonDialog(final String param, final ResultData resultData, final IApiModule.IJSCallback callback, final UIDelegateEx uiDelegateEx) {
        if(uiDelegateEx == null){
            resultData.code = -1;
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(param);
            final String title = jsonObject.optString("title","");
            final String message = jsonObject.optString("message","");
            final JSONArray buttons = jsonObject.optJSONArray("buttons");
            // buttons is read here without a null check, so a param with a message but no buttons
            // array throws at the next line and ends in the outer catch with code -1.
            if(message.length() > 0 ){
                // The entries map to the positive, middle and negative labels in that order. A
                // shorter array yields empty strings for the missing positions, since optString
                // returns "" out of range.
                final String positiveLabel = buttons.optString(0);
                final String middleLabel = buttons.optString(1);
                final String negativeLabel = buttons.optString(2);
                JsMethodUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The callback methods report positive as index 0, middle as 1 and
                        // negative as 2, matching the label order above.
                        uiDelegateEx.showAlertDialog(title, message, positiveLabel, middleLabel, negativeLabel, new IAlertDialogCallBack() {
                            @Override
                            public void onPositiveButtonClicked() {
                                try{
                                    JSONObject result = new JSONObject();
                                    result.put("index",0);
                                    result.put("error","");
                                    if(callback != null){
                                        callback.invokeCallback(JSONObject.quote(result.toString()));
                                    }
                                }catch (Exception e){
                                    MLog.error(TAG,e);
                                    resultData.code = -1;
                                    if(callback != null){
                                        callback.invokeCallback(JsonParser.toJson(resultData));
                                    }
                                }
                            }

                            @Override
                            public void onMiddleButtonClicked() {
                                try{
                                    JSONObject result = new JSONObject();
                                    result.put("index",1);
                                    result.put("error","");
                                    if(callback != null){
                                        callback.invokeCallback(JSONObject.quote(result.toString()));
                                    }
                                }catch (Exception e){
                                    MLog.error(TAG,e);
                                    resultData.code = -1;
                                    if(callback != null){
                                        callback.invokeCallback(JsonParser.toJson(resultData));
                                    }
                                }
                            }

                            @Override
                            public void onNegativeButtonClicked() {
                                try{
                                    JSONObject result = new JSONObject();
                                    result.put("index",2);
                                    result.put("error","");
                                    if(callback != null){
                                        callback.invokeCallback(JSONObject.quote(result.toString()));
                                    }
                                }catch (Exception e){
                                    MLog.error(TAG,e);
                                    resultData.code = -1;
                                    if(callback != null){
                                        callback.invokeCallback(JsonParser.toJson(resultData));
                                    }
                                }
                            }
                        });
                    }
                });
            }else{
                if(callback != null){
                    JSONObject result = new JSONObject();
                    result.put("index",-1);
                    result.put("error", "Error: message and buttons is required.");
                    resultData.code = -1;
                    resultData.data = result;
                    callback.invokeCallback(JsonParser.toJson(resultData));
                    return;
                }
            }

        }catch (Exception e){
            MLog.error(TAG,e);
            resultData.code = -1;
        }
    }
}
