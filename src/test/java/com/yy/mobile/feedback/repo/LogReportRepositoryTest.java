/*
 * Drives the LogReportRepository singleton against the entity core's Server, which records every
 * request in a list and returns a scripted answer per response class. The tests cover the start-up
 * query and the callback request that follows it, the cases where no callback is sent, and a
 * live-room report that queues a log upload and notifies anchors. setUp and tearDown reset the
 * shared requests list, upload list, scripted answer, second-stream uid and flavor property,
 * because these outlive a single test.
 */
package com.yy.mobile.feedback.repo;

import android.os.Build;

import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.factory.Pluginunionmain1067954064SpdtFactory;
import com.yy.ent.mobile.mp.log.report.domain.pb.nano.LogReport;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat.VideoStreamCompat;
import com.yy.mobile.ui.feedback.FeedbackData;
import com.yy.mobile.ui.feedback.LogUploadTaskCompat;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.ent.IEntCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogReportRepositoryTest {
    /**
     * The cast succeeds only when the entity core is the Server type. Its requests list and answer
     * method are how these tests inspect and script traffic.
     */
    private final IEntCore.Server server = (IEntCore.Server) ICoreManagerBase.getEntCore();
    /**
     * A shared singleton: anything it keeps between calls carries over from one test to the next.
     */
    private final LogReportRepository repo = LogReportRepository.Companion.getInstance();

    @Before
    public void setUp() {
        // Supplies Robolectric's application as the app context before the factory is registered
        // and any repository call is made.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        Spdt.register(new Pluginunionmain1067954064SpdtFactory());
        server.requests.clear();
        LogUploadTaskCompat.INSTANCE.getUploads().clear();
    }

    @After
    public void tearDown() {
        // A null answer clears the scripted start-up reply, so a script set by one test cannot
        // leak into the next.
        server.answer(LogReport.StartUpQueryResp.class, null);
        VideoStreamCompat.getInstance().setSecondVideoStreamUid(0);
        System.clearProperty(Spdt.FLAVOR_SETTING);
    }

    /**
     * Builds a start-up reply with a header result code and the needUpLoad flag. In the tests
     * below, code 0 means success and 1 means failure.
     */
    private void answerStartUp(int resultCode, boolean needUpLoad) {
        LogReport.StartUpQueryResp rsp = new LogReport.StartUpQueryResp();
        rsp.header = new LogReport.Header();
        rsp.header.resultCode = resultCode;
        rsp.needUpLoad = needUpLoad;
        server.answer(LogReport.StartUpQueryResp.class, rsp);
    }

    /**
     * Counts recorded requests of one message class, whatever their order in the list.
     */
    private long count(Class<?> type) {
        return server.requests.stream().filter(type::isInstance).count();
    }

    @Test
    public void initQueriesAndAnswersTheReportRequest() {
        // Code 0 with needUpLoad false is the only scripted case here that is followed by a
        // callback request.
        answerStartUp(0, false);
        repo.init();
        // init sends the query first, carrying the device model, and the callback request second.
        // The indexes 0 and 1 fix that order.
        LogReport.StartUpQueryReq query = (LogReport.StartUpQueryReq) server.requests.get(0);
        assertEquals(Build.MODEL, query.deviceType);
        assertTrue(server.requests.get(1) instanceof LogReport.ReportCallBackReq);
    }

    @Test
    public void noCallbackOnAFailedQueryAnEmptyAnswerOrAnUploadRequest() {
        // Three runs follow: a failing result code, a null reply, and a successful reply that asks
        // for an upload. Each run still sends its query.
        answerStartUp(1, false);
        repo.tryReport();
        server.answer(LogReport.StartUpQueryResp.class, null);
        repo.tryReport();
        answerStartUp(0, true);
        repo.tryReport();
        // Each tryReport sends exactly one query, for 3 in total, and none of the three cases
        // leads to a callback request.
        assertEquals(3, count(LogReport.StartUpQueryReq.class));
        assertEquals(0, count(LogReport.ReportCallBackReq.class));
        // Even needUpLoad true does not queue an upload through LogUploadTaskCompat here.
        assertTrue(LogUploadTaskCompat.INSTANCE.getUploads().isEmpty());
    }

    @Test
    public void reportLiveUploadsAndNotifiesTheAnchors() {
        // A flavor is set so that the upload uses that flavor's app id. The second stream uid 8
        // makes a linked anchor receive a notice too.
        System.setProperty(Spdt.FLAVOR_SETTING, "VIVO");
        VideoStreamCompat.getInstance().setSecondVideoStreamUid(8);
        // Anchor 5 and sid 9 appear in the texts, "lag" is the user's note, and the last argument
        // becomes contactInfo.
        repo.reportLive(5, 9, "lag", "qq");
        FeedbackData upload = LogUploadTaskCompat.INSTANCE.getUploads().get(0).getFirst();
        assertEquals("vivo-android", upload.appId);
        assertEquals("直播间主动上报，备注信息：lag，主播id（5） sid(9)", upload.content);
        assertEquals("qq", upload.contactInfo);
        // Each upload entry is a pair of feedback data and a flag, and the flag is false for a
        // live report.
        assertFalse(LogUploadTaskCompat.INSTANCE.getUploads().get(0).getSecond());
        List<Object> sent = server.requests;
        // The first notice goes to anchor 5. The user id embedded in the texts is 0 in this
        // environment.
        assertEquals(5, ((LogReport.NoticeAnchorReq) sent.get(0)).aid);
        assertEquals("主播 （5）sid=9 被用户（0）申请上报日志，用户备注信息：lag", ((LogReport.NoticeAnchorReq) sent.get(0)).logDesc);
        // The second notice names the linked anchor from uid 8 with the same sid 9 and the same
        // note.
        assertEquals("连麦主播 （8）sid=9 被用户（0）申请上报日志，用户备注信息：lag", ((LogReport.NoticeAnchorReq) sent.get(1)).logDesc);
    }

    @Test
    public void theAnchorReportingItselfIsNotNotified() {
        // The anchor id 0 equals the user id 0 seen in the texts, so the reporter counts as the
        // anchor. No flavor is set, and the contact text is empty.
        repo.reportLive(0, 9, "lag", "");
        // With no flavor property the default app id is chosen. The assertion below checks that no
        // notice request was sent at all.
        assertEquals("pluginunionmain-android", LogUploadTaskCompat.INSTANCE.getUploads().get(0).getFirst().appId);
        assertEquals(0, count(LogReport.NoticeAnchorReq.class));
    }
}
