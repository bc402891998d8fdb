/*
 * Exposes ui.showTrueLoveAlertDialog, which builds a DialogFragmentForWebView from a JSON
 * description. It shows the dialog on the calling Activity's FragmentManager under the tag
 * "WebViewDialogTrueLove". The JSON's type selects how the description text is split into a start
 * part and an end part, and buttons supply the left and right labels. A click reported by the
 * dialog's callback reaches JS as the single-quoted JSON of {"id":1}. The returned ResultData
 * keeps its default code unless the context check or parsing fails.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.widget.DialogFragmentForWebView;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowTrueLoveAlertDialog {
    private static final String TAG = "ShowTrueLoveAlertDialog";


    @JsMethod(module = "ui",methodName = "showTrueLoveAlertDialog",description = "显示真爱团提示弹窗")
    public String invoke(@Param(type = ParamType.JSON_PARAM)String jsonParam,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT)Context context,
                         @Param(type = ParamType.JS_CALLBACK)IApiModule.IJSCallback callback){
        ResultData resultData = new ResultData();
        // Fragment transactions need an Activity. For any other context, code -1 is returned
        // without showing anything.
        if(context == null || !(context instanceof Activity)){
            resultData.code = -1;
            return JsonParser.toJson(resultData);
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonParam);
            int type = jsonObject.optInt("type",0);
            String title = jsonObject.optString("title","");
            // "des" and "buttons" are mandatory: a missing one, like a type 2 colour range that
            // does not fit the text, ends in the catch below, which returns code -1.
            JSONObject des = jsonObject.getJSONObject("des");
            JSONArray buttons = jsonObject.optJSONArray("buttons");
            String textStart = "";
            String textEnd = "";
            String lText = "";
            String rText = "";
            // Only the first two button labels are used; a one-entry array leaves rText empty.
            lText = buttons.optString(0);
            rText = buttons.optString(1);
            if(type == 1){
                // Type 1 is rewritten from the button count: two buttons give type 1, one gives 0,
                // three give 2.
                type = buttons.length() - 1;
                // Here the description is split by field: text becomes the start part and medal
                // the end part.
                textStart = des.optString("text");
                textEnd = des.optString("medal");
            }else if(type == 2){
                JSONArray colorArray = des.getJSONArray("colorArray");
                // The range is taken from the second colorArray entry; a shorter array gives null
                // here and ends in the catch.
                JSONObject colors = colorArray.optJSONObject(1);
                String range = colors.optString("range","");
                // range looks like "[N,...": the first token minus its first character is the
                // split index. For example, "[3,5]" with text "abcdefg" gives textStart "abc"
                // and textEnd "defg".
                String[] rangeParts = range.split(",");
                int left = Integer.parseInt(rangeParts[0].substring(1));
                textStart = des.optString("text");
                textEnd = textStart.substring(left);
                textStart = textStart.substring(0,left);
            }

            // Any type other than 1 or 2 reaches this point with empty start and end text and is
            // passed on unchanged.
            FragmentManager mFm = ((Activity) context).getFragmentManager();
            DialogFragment mFragment = (DialogFragment) mFm.findFragmentByTag("WebViewDialogTrueLove");
            // An existing fragment under the tag is reused as is, so a second call keeps the first
            // call's texts and callback and ignores the new JSON.
            if(mFragment == null){
                mFragment = DialogFragmentForWebView.getInstance(type, title, textStart, textEnd, lText, rText,
                        new DialogFragmentForWebView.OnCallback() {
                    @Override
                    public void onClick() {
                        if(callback!=null){
                            Map<String,Integer> map = new HashMap<String, Integer>();
                            map.put("id",1);
                            callback.invokeCallback("'"+JsonParser.toJson(map)+"'");
                        }
                    }
                });
            }

            // show is skipped when the fragment is already attached, so the same fragment is not
            // added twice.
            if(!mFragment.isAdded()){
                mFragment.show(((Activity) context).getFragmentManager(), "WebViewDialogTrueLove");
            }
        } catch (Exception e) {
            resultData.code = -1;
            MLog.error(TAG,"showTrueLoveAlertDialog:"+e.getMessage());
        }
        return JsonParser.toJson(resultData);
    }
}
