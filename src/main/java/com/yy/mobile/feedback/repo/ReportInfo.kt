package com.yy.mobile.feedback.repo

import com.yy.ent.mobile.mp.log.report.domain.pb.nano.LogReport

/**
 * The start-up log-report query's answer as LogReportRepository reads it. Every field stays null
 * unless the server answered with result code 0.
 */
class ReportInfo {
    /**
     * Boxed and nullable, so an unset field can be told apart from 0 or false.
     */
    var resultCode: Int? = null
    var needUpload: Boolean? = null
    var minVersionRequired: String? = null
    var msg: String? = null
    var logFileReport: LogReport.ReportStrategy? = null
}
