/*
 * Shows a two-button dialog described by a JSON param and reports which button the user pressed
 * through the JS callback. The call always returns "true" at once. The real answer comes later
 * from the dialog listener, which sends {"index":n,"error":""} as a quoted JSON string. The
 * listener then dismisses the dialog through the same DialogLinkManager that showed it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.dialog.OkCancelTitleDialog;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenOkCancelDialog {

    private static final String TAG = "OpenOkCancelDialog";

    @JsMethod(module = "ui", methodName = "openOkCancelDialog",
            description = "弹出确认取消式弹窗")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {

        // This is looked up before parsing and captured by the listener, which later uses it to
        // dismiss the dialog. When it is null the param is still parsed, but nothing is shown and
        // the callback never fires.
        final DialogLinkManager dialogManager = JsMethodUtil.getDialogLinkManager(null);

        try {
            JSONObject jsonObject = new JSONObject(param);
            String title = jsonObject.optString("title", "");
            String message = jsonObject.optString("message", "");
            // If "buttons" is absent, the length check below throws. The exception is only logged,
            // so no dialog appears and JS still gets "true".
            JSONArray buttons = jsonObject.optJSONArray("buttons");
            String okButton = "";
            String cancelButton = "";
            // Labels follow the array order: index 0 is the cancel label and index 1 the OK label,
            // so ["No","Yes"] gives cancel "No" and OK "Yes". An entry that is missing leaves an
            // empty label.
            if (buttons.length() > 0)
                cancelButton = buttons.optString(0);
            if (buttons.length() > 1)
                okButton = buttons.optString(1);
            if (null != dialogManager) {
                dialogManager.showDialog(new OkCancelTitleDialog(title, message, okButton, 0, cancelButton, 0, true
                    , new OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        try {
                            JSONObject jsonObjectCallback = new JSONObject();
                            // Index 0 reports the cancel button, matching its position in the
                            // "buttons" array.
                            jsonObjectCallback.put("index", 0);
                            jsonObjectCallback.put("error", "");

                            if (callback != null)
                                callback.invokeCallback(JSONObject.quote(jsonObjectCallback.toString()));
                        } catch (JSONException e) {
                            MLog.error(TAG, "openOkCancelDialog onCancel", e);
                        }
                        // The dialog is dismissed even if building the payload failed, so it never
                        // stays open after a press.
                        dialogManager.dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        try {
                            JSONObject jsonObjectCallback = new JSONObject();
                            // Index 1 reports the OK button, the second entry of "buttons".
                            jsonObjectCallback.put("index", 1);
                            jsonObjectCallback.put("error", "");

                            if (callback != null)
                                callback.invokeCallback(JSONObject.quote(jsonObjectCallback.toString()));
                        } catch (JSONException e) {
                            MLog.error(TAG, "openOkCancelDialog onOk", e);
                        }
                        dialogManager.dismissDialog();
                    }
                }));
            }
        } catch (Exception e) {
            MLog.error(TAG, "openOkCancelDialog", e);
        }
        return "true";
    }
}
