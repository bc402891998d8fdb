// Stand-in for the host's report (complaint) dialog: it records each report asked for and shows nothing.
package com.yy.mobile.common;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportManager {
    /** The reports asked for, each as "type:chid:suid:content" and its extendInfo. */
    public static final List<String> reports = new ArrayList<>();

    public static void showReportDialog(Activity act, int type, long chid, long suid, String content,
                                        String extParUrlEncoder, String extProductParam,
                                        Map<String, String> extendInfo, Object a, Object b) {
        reports.add(type + ":" + chid + ":" + suid + ":" + content + extendInfo);
        MLog.info("ReportManager", "report dialog asked for: " + reports.get(reports.size() - 1));
    }
}
