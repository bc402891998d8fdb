/*
 * Drives feedback log reporting for the live app. init() calls tryReport() at once and again on
 * every named login. tryReport() asks the server through queryForReport() whether logs are wanted,
 * and when they are not, it acknowledges through reportCallback(). reportLive() uploads a user's
 * report through doReport() and sends notices to the anchor and any second-stream anchor. A single
 * shared instance sits in the companion and can be swapped for a subclass, since most entry points
 * are open.
 */
package com.yy.mobile.feedback.repo

import android.annotation.SuppressLint
import android.os.Build

import com.teldafen.mobile.magnet.core.login.AuthStateListener
import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent
import com.teldafen.mobile.magnet.southpole.Magnet
import com.teldafen.mobile.spdt.Spdt
import com.yy.ent.mobile.mp.log.report.domain.pb.nano.LogReport
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat
import com.yy.mobile.ui.feedback.FeedbackData
import com.yy.mobile.ui.feedback.LogUploadTaskCompat
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.TelephonyUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase

import io.reactivex.Single

/**
 *
 * 反馈日志上报repo
 */
open class LogReportRepository {

    companion object {
        const val TAG = "LogReportRepository"

        const val CODE_REPORT = 1000

        /**
         * Starts as a plain LogReportRepository and stays that way until updateInstance replaces
         * it.
         */
        private var impl: LogReportRepository = LogReportRepository()

        fun getInstance(): LogReportRepository? {
            return impl
        }

        /**
         * Callers that already hold the previous instance keep using that object, not the
         * replacement.
         */
        fun updateInstance(repo: LogReportRepository) : LogReportRepository {
            impl = repo
            return impl
        }
    }

    open fun init() {
        MLog.debug(TAG, "init islogined=${LoginUtil.isLogined()}")
        registerFeedBackBroadCast()
        // Login state is synchronised before the first query so that the uid logged by tryReport
        // is current when possible.
        if (!LoginUtil.isLogined()) {
            LoginUtil.synchronizeUnionLoginState()
        }
        tryReport()
        // Each named login starts another query, so tryReport can run many times in one process.
        Magnet.addStateListener(object : AuthStateListener {
            override fun onNamedLogin(info: LoginSuccessEvent) {
                MLog.debug(TAG, "onNamedLogin")
                tryReport()
            }
        })
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    open fun tryReport() {
        MLog.debug(TAG, "tryReport uid=${LoginUtil.getUid()}")
        queryForReport()
            .subscribe(
                { result ->
                    if (result.resultCode == 0) {
                        // Comparing to true sends a null flag to the else branch. A true flag only
                        // logs the strategy text here.
                        if (result.needUpload == true) {
                            MLog.debug(
                                TAG, "doReport ${(result.logFileReport?.reportText)}," +
                                    " isvialiady=${result.logFileReport?.isValidAndExitByCurrentVersion}"
                            )
                        } else {
                            reportCallback()
                        }
                    }
                },
                {
                    MLog.error(TAG, "queryForReport:", it)
                })
    }

    /**
     * This is an empty hook for subclasses, and init calls it before any query.
     */
    open fun registerFeedBackBroadCast() {
    }

    /**
     * 直播间上报
     */
    open fun reportLive(aid: Long, sid: Long, description: String, contactInfo: String) {
        // The message combines the user's description with the anchor id and sid, for example aid
        // 123 and sid 456.
        doReport(
            "直播间主动上报，备注信息：$description" +
                "，主播id（$aid） sid($sid)",
            contactInfo = contactInfo
        )
        // When the reporting user is the anchor, no notice is sent to themselves.
        if (aid != LoginUtil.getUid()) {
            noticeAnchorReport(aid, sid, description)
        }
        // A uid of 0 means there is no second stream. Any other uid gets its own notice flagged as
        // second mic.
        if (VideoStreamCompat.getInstance().getSecondVideoStreamUid() != 0L) {
            noticeAnchorReport(VideoStreamCompat.getInstance().getSecondVideoStreamUid(), sid, description, true)
        }
    }


    protected fun queryForReport(): Single<ReportInfo> {
        val req = LogReport.StartUpQueryReq()
        // The device model is the only field set on the startup query.
        req.deviceType = Build.MODEL
        MLog.info(TAG, "queryForReport req = $req")
        return ICoreManagerBase.getEntCore()
            .sendAsSingle(LogReport.StartUpQueryResp::class.java, req)
            .map {
                MLog.info(
                    TAG,
                    "queryForReport resp = $it, resultCode=${it?.header?.resultCode}, resultMsg=${it?.header?.resultMsg}"
                )
                val reportInfo = ReportInfo()
                // A missing header makes this comparison false, so both branches return the same
                // ReportInfo and only a code of 0 fills in its fields.
                if (it?.header?.resultCode?.toInt() == 0) {
                    reportInfo.resultCode = it?.header?.resultCode?.toInt()
                    reportInfo.needUpload = it?.needUpLoad
                    reportInfo.minVersionRequired = it?.minVersionRequired
                    reportInfo.msg = it?.header?.resultMsg
                    reportInfo.logFileReport = it?.reportStrategy
                    reportInfo
                } else {
                    reportInfo
                }
            }
    }

    /**
     * 上报日志
     * @param log 上报内容
     * @param callByServer 是否服务器下发
     * @param callBack 上报回调
     */
    protected fun doReport(
        log: String,
        callByServer: Boolean = false,
        callBack: FeedbackData.FeedbackStatusListener? = null,
        contactInfo: String = ""
    ) {
        MLog.debug(TAG, "doReport log=$log")
        // The app id comes from the flavor-specific SpdtFeedbackAppId, so uploads are tagged
        // differently per build flavor.
        val appId = Spdt.of(SpdtFeedbackAppId::class.java).appId
        val feedback = FeedbackData.Builder(
            appId,
            LoginUtil.getUid(),
            log
        )
            .setGuid(TelephonyUtils.getImei(BasicConfig.getInstance().appContext))
            .setMarketChannel(AppMetaDataUtil.getChannelID(BasicConfig.getInstance().appContext))
            .setContactInfo(contactInfo)
            .setFeedbackStatusListener(callBack)
            .create()
        // callByServer passes straight through. User-initiated reports such as reportLive rely on
        // its default of false.
        LogUploadTaskCompat.execute(feedback, callByServer)
    }


    /**
     * 上报成功通知服务器
     */
    @SuppressLint("CheckResult")
    protected fun reportCallback() {
        // The acknowledgement request is sent with no fields set, and failures are logged only
        // through RxUtils.errorConsumer.
        val req = LogReport.ReportCallBackReq()
        MLog.info(TAG, "reportCallback req = $req")
        ICoreManagerBase.getEntCore()
            .sendAsSingle(LogReport.ReportCallBackResp::class.java, req)
            .subscribe(
                {
                    MLog.info(
                        TAG,
                        "reportCallback resp = $it, resultCode=${it?.header?.resultCode}, resultMsg=${it?.header?.resultMsg}"
                    )
                },
                RxUtils.errorConsumer(TAG)
            )
    }

    /**
     * 通知主播上报日志
     * @param isSecondMic 是否连麦用户
     * @param aid 主播Id
     */
    @SuppressLint("CheckResult")
    private fun noticeAnchorReport(aid: Long, sid: Long, description: String, isSecondMic: Boolean = false) {
        val noticeAnchorReq = LogReport.NoticeAnchorReq()
        noticeAnchorReq.aid = aid
        // With isSecondMic true the text starts with the co-host label instead of the anchor
        // label, then adds the aid, sid, the current user's uid and the description.
        val logDesc = (if (isSecondMic) "连麦主播" else "主播") +
            " （$aid）sid=$sid 被用户（${LoginUtil.getUid()}）" +
            "申请上报日志，用户备注信息：$description"

        noticeAnchorReq.logDesc = logDesc
        MLog.info(TAG, "noticeAnchorReport req = $noticeAnchorReq")
        ICoreManagerBase.getEntCore()
            .sendAsSingle(LogReport.NoticeAnchorResp::class.java, noticeAnchorReq)
            .subscribe(
                {
                    MLog.info(
                        TAG,
                        "noticeAnchorReport resp = $it, resultCode=${it?.header?.resultCode}, resultMsg=${it?.header?.resultMsg}"
                    )
                },
                RxUtils.errorConsumer(TAG)
            )
    }

}
