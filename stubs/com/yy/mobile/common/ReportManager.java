// Stand-in for the host's report (complaint) dialog: it logs each report asked for and shows nothing.
package com.yy.mobile.common;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;

import java.util.Map;

public class ReportManager {
    public static void showReportDialog(Activity act, int type, long chid, long suid, String content,
                                        String extParUrlEncoder, String extProductParam,
                                        Map<String, String> extendInfo, Object a, Object b) {
        MLog.info("ReportManager", "report dialog asked for: " + type + ":" + chid + ":" + suid + ":" + content + extendInfo);
    }
}
