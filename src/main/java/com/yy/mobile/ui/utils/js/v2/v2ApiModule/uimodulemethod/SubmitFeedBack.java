/*
 * Exposes ui.submitFeedBack, which reads content, contact and a timestamp from JSON. It hands
 * LogUploadTaskCompat a FeedbackData built from these, the login uid, the device IMEI and the
 * market channel. Errors are only logged, and the method returns null in every case.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.feedback.FeedbackData;
import com.yy.mobile.ui.feedback.LogUploadTaskCompat;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.log.MLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SubmitFeedBack {

    private static final String TAG = "SubmitFeedBack";

    @JsMethod(module = "ui", methodName = "submitFeedBack", description = "提交反馈页面的反馈信息")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param, @Param(type = ParamType.CONTEXT) Context context) {
        MLog.info(TAG, "submitFeedBack: %s", param);
        try {
            JSONObject object = new JSONObject(param);
            // Missing content or contact arrive as empty strings from optString.
            String content = object.optString("content");
            String contact = object.optString("contact");
            String timestamp = object.optString("timestamp");
            // optString yields "" when the key is absent
            if (timestamp != null && timestamp.length() > 0) {
                // The timestamp is taken as epoch milliseconds. A non-numeric value throws
                // NumberFormatException, which the catch logs, so nothing is uploaded.
                Date date = new Date(Long.valueOf(timestamp));
                // Formatting uses the default time zone, so 0 becomes 1970-01-01 08:00:00 on a
                // UTC+8 device.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                timestamp = sdf.format(date);
            }

            FeedbackData feedbackData =
                    new FeedbackData.Builder(Spdt.of(SpdtFeedbackAppId.class).getAppId(), LoginUtil.getUid(), content)
                            .setContactInfo(contact)
                            .setGuid(TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext()))
                            .setMarketChannel(AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext()))
                            .create();

            // The upload starts only after every field was read without an exception.
            LogUploadTaskCompat.INSTANCE.execute(feedbackData, false);
        } catch (Exception e) {
            MLog.error(TAG, "submitFeedBack error", e);
        }
        return null;
    }

}
