/*
 * Builds a list of buttons from the page's JSON and shows them in a common popup dialog. It uses a
 * UIDelegateEx delegate when there is one, and otherwise the DialogLinkManager from JsMethodUtil.
 * Each button, when clicked, sends its zero-based index to the callback as JSON. The method always
 * returns JSON true, whether or not a dialog was shown.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.text.TextUtils;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webactivity.webviewbussiness.UIDelegateEx;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 显示公共选择弹窗
 **/

public class ShowActionSheet {
    private static final String TAG = "ShowActionSheet";
    @JsMethod(module = "ui", methodName = "showActionSheet", description = "显示公共选择弹窗")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String jsonParam,
                         @Param(type = ParamType.JS_PARAM) UiJsParam uiJsParam,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        String title = "";
        final List<ButtonItem> buttonItems = new ArrayList<ButtonItem>();
        try {
            JSONObject object = new JSONObject(jsonParam);
            title = object.optString("title", "");
            // optJSONArray returns null when "buttons" is missing or is not an array; the length
            // call then throws, the catch logs it, buttonItems stays empty and no dialog appears.
            JSONArray buttons = object.optJSONArray("buttons");
            // 每个按钮点击时把自身下标回传给js
            for (int i = 0; i < buttons.length(); i++) {
                // The loop index is copied to a final local so each listener captures its own
                // value; for ["OK","Cancel"], clicking Cancel sends 1.
                final int finalI = i;
                ButtonItem item = new ButtonItem(buttons.getString(i), new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        callback.invokeCallback(JsonParser.toJson(finalI));
                    }
                });
                buttonItems.add(item);
            }
        } catch (Throwable e) {
            // Buttons added before a failure stay in the list, so the dialog can show the leading
            // part of the array.
            MLog.error(TAG, e);
        }

        UIDelegate uiDelegate = uiJsParam != null ? uiJsParam.getMUiDelegate() : null;
        // The manager is fetched on every call but is used only when the delegate is not a
        // UIDelegateEx.
        DialogLinkManager dialogLinkManager = JsMethodUtil.getDialogLinkManager(null);

        if (uiDelegate instanceof UIDelegateEx) {
            if (buttonItems.size() > 0 && uiDelegate != null) {
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                ((UIDelegateEx) uiDelegate).showCommonPopupDialog(title, buttonItems, true, true);
            }
        } else {
            // Without at least one parsed button, or without a manager, nothing is shown, yet the
            // method still returns true.
            if (buttonItems.size() > 0 && dialogLinkManager != null) {
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                dialogLinkManager.showCommonPopupDialog(title, buttonItems, true, true);
            }
        }
        return JsonParser.toJson(true);

    }
}
