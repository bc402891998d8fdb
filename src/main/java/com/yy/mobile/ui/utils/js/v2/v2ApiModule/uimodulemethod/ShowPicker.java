/*
 * Exposes ui.showPicker. It builds one popup button per string in "items" and shows them under an
 * optional "title" through the current DialogLinkManager on the UI thread. The callback serves two
 * purposes: tapping a button sends that button's zero-based index, and a failure sends the quoted
 * error result at once. On success invoke leaves the callback alone, and the page waits for a tap.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示原生选择器: {"title","items":[...]} on the page in front; a tapped item answers the callback with its
 * index. Bad JSON, no items or no page gives code -1, which the callback gets at once.
 */
public class ShowPicker {
    private static final String TAG = "ShowPicker";

    @JsMethod(module = "ui", methodName = "showPicker", description = "显示原生选择器")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        ResultData resultData = new ResultData();
        try {
            JSONObject jsonObject = new JSONObject(param);
            // With a default of "", a missing title still shows the dialog, just with an empty
            // title.
            final String title = jsonObject.optString("title", "");
            // getJSONArray throws when items is missing or not an array, which lands in the catch
            // with code -1. items.getString turns non-string entries into their text.
            JSONArray items = jsonObject.getJSONArray("items");
            final List<ButtonItem> buttons = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                // Each listener needs its own final copy of the counter, because the anonymous
                // class cannot capture the changing i. For ["A","B","C"], tapping B sends 1.
                final int index = i;
                buttons.add(new ButtonItem(items.getString(i), new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (callback != null) {
                            // The index is sent as bare JSON, for example 1, unlike the quoted
                            // result objects sent on failure.
                            callback.invokeCallback(JsonParser.toJson(index));
                        }
                    }
                }));
            }
            final DialogLinkManager dialogLinkManager = JsMethodUtil.getDialogLinkManager(null);
            // An empty items array counts as a failure, just like having no dialog manager, so an
            // empty picker is never shown.
            if (buttons.isEmpty() || dialogLinkManager == null) {
                resultData.code = -1;
            } else {
                JsMethodUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogLinkManager.showCommonPopupDialog(title, buttons, true, true);
                    }
                });
            }
        } catch (Exception e) {
            MLog.error(TAG, e);
            resultData.code = -1;
        }
        // Only failures answer now, because on success the callback is kept for the tap. A page
        // receives either an error result or an index, and receives nothing if it is never tapped.
        if (resultData.code != 0 && callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
        }
        return JsonParser.toJson(resultData);
    }
}
