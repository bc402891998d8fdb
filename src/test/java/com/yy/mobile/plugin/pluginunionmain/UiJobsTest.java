/*
 * Exercises the ui module's non-dialog methods through ui$$Binder and checks what the host side
 * recorded: RxBus events, started Intents, shared preferences, and the recording fields of
 * payment, pop-up, share and upload objects. Answers that come later, such as login outcomes and
 * upload ends, are triggered by posting an RxBus event through post, which idles the main looper
 * so the callback list then holds the page's answer. tearDown releases the binder that setUp
 * injected, pairing each inject with a release per test. Several checks read the last entry of a
 * recording list, so entries other calls left there do not matter.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.teldafen.mobile.meipai.api.YY2MPRechargeAction;
import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.factory.Pluginunionmain1067954064SpdtFactory;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginCancel_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IJscallMethodClient_ys_channelChange_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_closeActWindow_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_onUploadEnd_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_openLowLayoutActWindow_EventArgs;
import com.yy.android.small.Small;
import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.replugin.ApiBridge;
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId;
import com.yy.mobile.ui.feedback.FeedbackData;
import com.yy.mobile.ui.feedback.LogUploadTaskCompat;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl;
import com.yy.mobile.ui.utils.share.SpdtShareAction;
import com.yy.mobile.ui.webactivity.WebPageActivity;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.download.DownLoadFileInfo;
import com.yymobile.core.pay.ILivePluginPayCore;
import com.yymobile.core.shake.IShakeCore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account, payment, live-room, navigation, media and feedback jobs of the ui module. */
@RunWith(RobolectricTestRunner.class)
public class UiJobsTest extends UiBinderTestBase {
    /**
     * Callback answers arrive as JSON wrapped in single quotes; UNPAID is what the payment methods
     * send when no payment completes.
     */
    private static final String OK = "'{\"code\":0}'";
    private static final String UNPAID = "'{\"code\":-1,\"msg\":\"unpaid\"}'";
    /**
     * Filled in posting order while a subscription from recordEvents is live.
     */
    private final List<Object> events = new ArrayList<>();

    @After
    public void tearDown() {
        // Pairs with the inject in setUp, so each test works on a binder it injected itself.
        binder.release();
    }

    private void post(Object event) {
        RxBus.getDefault().post(event);
        // Idling lets any bus handler run on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Disposable recordEvents() {
        // Subscribing to Object.class keeps events of every type; the caller must dispose the
        // result to stop recording.
        return RxBus.getDefault().register(Object.class).subscribe(events::add);
    }

    @Test
    public void showLoginPageAnswersSuccessFailureAndCancel() {
        call("showLoginPage", "{}");
        // Each showLoginPage call awaits one outcome: success answers result 1, failure 2, cancel
        // 3.
        post(new IAuthClient_onLoginSucceed_EventArgs(7));
        assertEquals(Collections.singletonList("'{\"result\":1}'"), callbacks);
        call("showLoginPage", "{}");
        post(new IAuthClient_onLoginFail_EventArgs(1, 0));
        assertEquals(Collections.singletonList("'{\"result\":2}'"), callbacks);
        call("showLoginPage", "{}");
        post(new IAuthClient_onLoginCancel_EventArgs());
        // This success comes after the cancel already answered, and the list still holds one
        // entry, so it adds nothing.
        post(new IAuthClient_onLoginSucceed_EventArgs(7));
        assertEquals(Collections.singletonList("'{\"result\":3}'"), callbacks);
    }

    @Test
    public void accountFactsFollowTheSignIn() throws Exception {
        // Signed out, getSugToken returns code -1 and setLiveRoomTip returns null.
        assertEquals(-1, new JSONObject(call("getSugToken", "")).getInt("code"));
        // The argument is a JSON string literal whose text is itself the object with delay and
        // message.
        assertNull(call("setLiveRoomTip", "\"{\\\"delay\\\":5,\\\"message\\\":\\\"m\\\"}\""));
        call("mitoken", "");
        // With no account each id and token getter gives an empty JSON string, some as return
        // value, some through the callback, some wrapped in single quotes.
        assertEquals(Collections.singletonList("'\"\"'"), callbacks);
        assertEquals("\"\"", call("miuid", ""));
        assertEquals("'\"\"'", call("channelid", ""));
        call("channeltoken", "");
        assertEquals(Collections.singletonList("'\"\"'"), callbacks);
        assertEquals("\"\"", call("hdid", ""));
        assertEquals("false", call("isSupportAliPay", ""));
        Account account = new Account();
        account.userId = 5;
        // userId 5 selects the preference file account_5, where setLiveRoomTip stores its delay 5
        // under reward_notice_time.
        LoginUtil.setCurrentAccount(account);
        try {
            assertEquals("{\"code\":0,\"data\":\"\"}", call("getSugToken", ""));
            call("setLiveRoomTip", "\"{\\\"delay\\\":5,\\\"message\\\":\\\"m\\\"}\"");
            assertEquals(5, app.getSharedPreferences("account_5", Context.MODE_PRIVATE).getInt("reward_notice_time", 0));
            // Input that is no quoted JSON string, and null, both return null.
            assertNull(call("setLiveRoomTip", "x"));
            assertNull(call("setLiveRoomTip", null));
        } finally {
            // Reset in finally so a failed assertion leaves no signed-in account for other tests.
            LoginUtil.setCurrentAccount(null);
        }
    }

    @Test
    public void paymentsStayUnpaid() {
        // payByAli returns 1 and calls back unpaid; payByWX with empty JSON returns 3 and sends
        // nothing.
        assertEquals("1", call("payByAli", "{\"url\":\"https://pay.example.com/o/1\"}"));
        assertEquals(Collections.singletonList(UNPAID), callbacks);
        assertEquals("3", call("payByWX", "{}"));
        assertTrue(callbacks.isEmpty());
        call("YYAnchorCreditPay", "{\"paytype\":1,\"payInfo\":\"p\"}");
        assertEquals(Collections.singletonList(UNPAID), callbacks);
        assertEquals("{\"code\":0}", call("onUnionPayByH5OrderId", "{\"orderId\":\"o-2\"}"));
        assertEquals(Collections.singletonList(OK), callbacks);
        // The H5 order reaches the recharge API, whose recorder keeps the order id, and the Ali
        // request is kept on the pay core as ali: followed by the URL.
        assertTrue(((YY2MPRechargeAction.Unpaid) ApiBridge.INSTANCE.getApi(YY2MPRechargeAction.class)).orders.contains("o-2"));
        assertTrue(((ILivePluginPayCore.Unpaid) ICoreManagerBase.getCore(ILivePluginPayCore.class)).asked
                .contains("ali:https://pay.example.com/o/1"));
        // a page without the JS web API: the host's quick-pay dialog, and the plug-in framework's order page
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UiJsParam otherParam = new UiJsParam(new WeakReference<Activity>(other), null);
        call("onShortCutPayDialog", "{\"balance\":10}", otherParam);
        List<Integer> dialogs = PayComponentDelegation.getInstances().asked;
        // The quick-pay dialog is asked with the balance 10 from the JSON.
        assertEquals(10, (int) dialogs.get(dialogs.size() - 1));
        call("gotoPayOneOrder", "{\"categoryId\":\"1\"}", otherParam);
        // gotoPayOneOrder starts an Intent through the plug-in framework carrying categoryId, read
        // from the last one it recorded.
        assertEquals("1", Small.started.get(Small.started.size() - 1).getStringExtra("categoryId"));
    }

    @Test
    public void boundPhoneRedirectsToTheGivenPage() {
        call("openBindPhone", "{\"redirectUrl\":\"https://web.example.com/bound?ok=\"}");
        // openBindPhone starts the phone-binding Activity from the page.
        assertEquals(".BindPhoneNumberNewActivity", shadowOf(page).getNextStartedActivity().getComponent().getShortClassName());
        call("onBindPhoneResult", "{\"code\":\"0\",\"uid\":\"1\"}");
        assertEquals(OK, callbacks.get(0));
        // A result with code 0 answers OK, then opens the redirect URL with the uid appended, so
        // ok= and uid 1 give ok=1, finishes the page and shows no toast.
        assertEquals("https://web.example.com/bound?ok=1", shadowOf(page).getNextStartedActivity().getStringExtra(WebPageActivity.EXTRA_URL));
        assertTrue(page.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void liveRoomCallsReachTheHost() throws Exception {
        Disposable d = recordEvents();
        call("ys_channelChange", "{\"topcid\":\"11\",\"subcid\":\"22\"}");
        call("openActWindow", "{\"windowType\":1}");
        call("closeActWindow", "{}");
        // Disposed before reading, so later posts do not join the list.
        d.dispose();
        // Events appear in call order; the channel ids come as strings in the JSON and are held as
        // the numbers 11 and 22.
        IJscallMethodClient_ys_channelChange_EventArgs change = (IJscallMethodClient_ys_channelChange_EventArgs) events.get(0);
        assertEquals(11, change.topSid);
        assertEquals(22, change.subSid);
        assertTrue(events.get(1) instanceof IWebViewClient_openLowLayoutActWindow_EventArgs);
        assertTrue(events.get(2) instanceof IWebViewClient_closeActWindow_EventArgs);
        assertEquals(OK, callbacks.get(0));
        // getCurrentVideoMode returns a JSON string literal; placing it as the value of v and
        // reading it back unquotes it, and the inner object has currentSec 0.
        assertEquals(0, new JSONObject(new JSONObject("{\"v\":" + call("getCurrentVideoMode", "") + "}").getString("v")).getInt("currentSec"));
        assertEquals("{\"code\":0}", call("isMinLive", ""));
        // isMinLive returns code 0 and sends a double-quoted, escaped object with isMinLive set to
        // the string 0.
        assertEquals("\"{\\\"isMinLive\\\":\\\"0\\\"}\"", callbacks.get(0));
    }

    @Test
    public void shakeServiceTurnsOnAndOff() throws Exception {
        IShakeCore shake = ICoreManagerBase.getCore(IShakeCore.class);
        // enable 1 turns shake on, enable 0 turns it off, and a request without enable returns
        // code -1.
        call("enableShakeService", "{\"enable\":1}");
        assertTrue(shake.isTurnShakeOn());
        call("switchShakeService", "{\"enable\":0}");
        assertFalse(shake.isTurnShakeOn());
        assertEquals(-1, new JSONObject(call("switchShakeService", "{}")).getInt("code"));
    }

    @Test
    public void navigationStartsTheIntents() {
        ShadowActivity shadowPage = shadowOf(page);
        call("gotoBrowser", "{\"url\":\"https://web.example.com/a\"}");
        Intent browser = shadowPage.getNextStartedActivity();
        // gotoBrowser starts an ACTION_VIEW Intent on the URL, and toJSSupportedWebView opens a
        // WebPageActivity with it as EXTRA_URL.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://web.example.com/a", browser.getDataString());
        call("toJSSupportedWebView", "{\"url\":\"https://web.example.com/b\"}");
        assertEquals("https://web.example.com/b", shadowPage.getNextStartedActivity().getStringExtra(WebPageActivity.EXTRA_URL));
        call("openSettings", "");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowPage.getNextStartedActivity().getAction());
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // With notifications off, openNotificationPermission returns code 1 with data 0 at once,
        // and only after 500 ms of main-looper time is the notification settings screen started,
        // from the application rather than the page.
        assertEquals("{\"code\":1,\"data\":\"0\"}", call("openNotificationPermission", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // without a file name the download is stored under the URL's own
        List<DownLoadFileInfo> downloads = new ArrayList<>();
        // A dynamic proxy as UIDelegate keeps the DownLoadFileInfo handed to delegateDownLoadFile
        // and returns null for every method.
        UIDelegate recorder = (UIDelegate) Proxy.newProxyInstance(UIDelegate.class.getClassLoader(), new Class<?>[]{UIDelegate.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("delegateDownLoadFile")) {
                        downloads.add((DownLoadFileInfo) args[0]);
                    }
                    return null;
                });
        call("downLoadAndOpen", "{\"downLoadUrl\":\"https://dl.example.com/app.apk\"}", new UiJsParam(new WeakReference<>(page), null, recorder, null));
        // The save name is the URL's last path segment, app.apk.
        assertEquals("app.apk", downloads.get(0).saveName);
    }

    @Test
    public void pickedPhotoUploadAnswersThePage() {
        assertEquals("true", call("openCameraOrAlbumForUrl", ""));
        // The picker is started for a result with request code 1010.
        assertEquals(1010, shadowOf(page).getNextStartedActivityForResult().requestCode);
        // Cleared so the later null check sees only what openCameraOrAlbumCommon starts.
        shadowOf(page).clearNextStartedActivities();
        post(new IWebViewClient_onUploadEnd_EventArgs(Collections.singletonList("https://img.example.com/1.png")));
        // The upload end answers code 0 with the uploaded URLs as data.
        assertEquals(Collections.singletonList("'{\"code\":0,\"data\":[\"https://img.example.com/1.png\"]}'"), callbacks);
        // a context that is no Activity opens no picker: answered false at once, nothing is queued
        OpenCameraOrAlbumForUrl forApp = new OpenCameraOrAlbumForUrl();
        callbacks.clear();
        assertFalse(forApp.openCameraOrAlbumForUrl(callbacks::add, app));
        assertEquals(Collections.singletonList("false"), callbacks);
        forApp.release();
        call("openCameraOrAlbumCommon", "2");
        // Made before the read permission is granted, this call starts nothing; after granting,
        // the type 2 request starts an ACTION_PICK Intent.
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        call("openCameraOrAlbumCommon", "{\"type\":2}");
        assertEquals(Intent.ACTION_PICK, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void feedbackUploadCarriesAppIdUidAndText() {
        // The factory is registered before the call; the first element of the last recorded upload
        // is the FeedbackData sent.
        Spdt.register(new Pluginunionmain1067954064SpdtFactory());
        call("submitFeedBack", "{\"content\":\"too slow\",\"contact\":\"me@example.com\"}");
        FeedbackData sent = LogUploadTaskCompat.INSTANCE.getUploads().get(LogUploadTaskCompat.INSTANCE.getUploads().size() - 1).getFirst();
        assertEquals(new DefaultFeedbackAppId().getAppId(), sent.appId);
        // No account is signed in here, and the uid sent is 0.
        assertEquals(0, sent.uid);
        assertEquals("too slow", sent.content);
        assertEquals("me@example.com", sent.contactInfo);
    }

    @Test
    public void withoutActivityOrWithBadJsonTheAnswerIsAnError() throws Exception {
        UiJsParam noPage = new UiJsParam(new WeakReference<Activity>(null), null);
        // noPage holds no Activity: goto, openCameraOrAlbumCommon and onUnionPayByH5OrderId give
        // code -1, and payByAli returns 3.
        assertEquals(-1, new JSONObject(call("goto", "{\"uri\":\"yymobile://Web/x\"}", noPage)).getInt("code"));
        assertEquals("3", call("payByAli", "{\"url\":\"https://pay.example.com/o/3\"}", noPage));
        assertEquals("{\"code\":-1}", call("openCameraOrAlbumCommon", "1", noPage));
        assertEquals("{\"code\":-1}", call("onUnionPayByH5OrderId", "{\"orderId\":\"o-4\"}", noPage));
        assertEquals("{\"code\":-1}", call("onUnionPayByH5OrderId", "not json"));
        // Unreadable JSON for the union pay returns -1 and also sends the single-quoted -1.
        assertEquals(Collections.singletonList("'{\"code\":-1}'"), callbacks);
        for (String method : new String[]{"buyAtmosphereLampSuccess", "gotoBrowser", "onRefreshTaskSystem", "onStartUpYearPk"}) {
            // The method name is the assertion message, so a failure names the method that
            // answered otherwise.
            assertEquals(method, "{\"code\":-1}", call(method, "not json"));
        }
        assertEquals(-1, new JSONObject(call("onBindPhoneResult", "{")).getInt("code"));
        assertEquals(-1, new JSONObject(call("launchLivePlugin", "not json")).getInt("code"));
    }

    @Test
    public void parentsModeIsOffAndItsDialogShowsTheText() {
        assertEquals("false", call("isParentMode", ""));
        call("showParentsModeDialog", "{\"content\":\"Ask a parent first.\"}");
        // showParentsModeDialog calls back 0 when shown, and its positive button dismisses the
        // dialog with the content as message.
        assertEquals(Collections.singletonList("0"), callbacks);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ask a parent first.", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareShowsTheMeipaiFlavoursDialog() {
        Spdt.register(new SpdtShareAction.Factory());
        call("share", "{\"title\":\"t\",\"shareUrl\":\"https://web.example.com/s\"}");
        // The first share runs with the flavour property unset, the second with it set to MEIPAI;
        // clearing it in finally keeps other tests on the default.
        System.setProperty(Spdt.FLAVOR_SETTING, "MEIPAI");
        try {
            call("share", "{\"title\":\"m\",\"content\":\"c\",\"shareUrl\":\"https://web.example.com/s\"}");
        } finally {
            System.clearProperty(Spdt.FLAVOR_SETTING);
        }
        List<String> shared = SpdtShareAction.Recorded.shared;
        // The recorder's last entry joins title, content and share URL with bars and ends with an
        // empty field.
        assertEquals("m|c|https://web.example.com/s|", shared.get(shared.size() - 1));
    }
}
