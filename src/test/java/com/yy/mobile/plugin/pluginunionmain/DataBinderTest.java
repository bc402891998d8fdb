/*
 * Drives the data binder's JavaScript-facing methods under Robolectric, the way a web page would.
 * Each test names a method, passes a JSON parameter string, and checks both the string returned at
 * once and the strings handed to the callback. The binder is injected before each test and
 * released after it. tearDown also clears the signed-in account and leaves any channel, because
 * those live in process-wide singletons that every test shares. The cores reached through
 * CoreManager are cast to concrete types whose public fields the tests seed and read, and each
 * test undoes its seeding in a finally block so later tests start clean.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.yy.abtest.YYABTestSDK;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.Account;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.IEntClient_onReceiveWithOutTarget_EventArgs;
import com.yy.mobile.plugin.main.events.IJscallMethodClient_onPersistWebData_EventArgs;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.turntable.core.IChannelTurntableCore;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.H5CommonRequest;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.H5CommonResponse;
import com.yy.mobile.ui.webactivity.WebPageActivity;
import com.yy.mobile.util.pref.CommonPref;
import com.yymobile.core.CoreManager;
import com.yymobile.core.Proxy.ILivePluginProxy;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.channel.IChannelLinkCore;
import com.yymobile.core.ent.IEntCore;
import com.yymobile.core.ent.event.IEntClient_onBroadcast_EventArgs;
import com.yymobile.core.im.event.TransmitDataEventArgs;
import com.yymobile.core.media.IMediaCore;
import com.yymobile.core.mobilelive.ILivePluginCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.user.IUserCore;
import com.yymobile.core.user.UserInfo;
import com.yymobile.core.webbus.IWebBusCore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataBinderTest {
    /**
     * JUnit builds a new test object per test, so each test gets its own binder; the singletons
     * the binder talks to still carry over between tests.
     */
    private final data$$Binder binder = new data$$Binder();
    /**
     * Collects every string the binder passes to the JavaScript callback; call clears it first, so
     * index 0 is the first answer to the latest call.
     */
    private final List<String> callbacks = new ArrayList<>();
    private Application app;
    private WebPageActivity page;
    /**
     * The activity is held through a WeakReference, so the binder reaches the page without keeping
     * it alive; the second argument is left null.
     */
    private UiJsParam jsParam;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        // Trampoline schedulers run io and computation work on the calling thread, so background
        // answers are ready by the time the looper is idled; RxJavaPlugins.reset in tearDown
        // undoes this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // A fully set-up activity gives the binder a real web view, whose last evaluated
        // JavaScript pageJs reads.
        page = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        jsParam = new UiJsParam(new WeakReference<>(page), null);
        // inject must run before any invoke; release in tearDown pairs with it.
        binder.inject();
    }

    @After
    public void tearDown() {
        binder.release();
        // Login and channel state are global, so a test that signs in or joins would leave them
        // for the next test unless they are cleared here.
        LoginUtil.setCurrentAccount(null);
        CoreManager.getChannelLinkCore().leaveChannel();
        RxJavaPlugins.reset();
    }

    /** Calls the method as the page would, lets the main looper run, and returns the return value. */
    private String call(String method, String param) {
        callbacks.clear();
        // The returned string goes straight back to the page, while callbacks::add receives
        // whatever the method passes to the callback, often the same JSON wrapped in single
        // quotes.
        String ret = binder.invoke(method, param, callbacks::add, jsParam);
        // Answers posted to the main looper only arrive after idle; delayed posts such as
        // time-outs and server latency still need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
        return ret;
    }

    /**
     * Signs in locally; the account's name and icon are what currentLoginUserInfo falls back to
     * when no profile is cached.
     */
    private static void login(long uid) {
        Account account = new Account();
        account.userId = uid;
        account.name = "Ann";
        account.iconUrl = "icon-ann";
        LoginUtil.setCurrentAccount(account);
    }

    private String pageJs() {
        // Server pushes reach the page as evaluated JavaScript rather than through the callback,
        // so this is the only way to see them.
        return shadowOf(page.getWebView()).getLastEvaluatedJavascript();
    }

    @Test
    public void accountFacts() throws Exception {
        // With nobody signed in, every account method answers an empty or zero value, and
        // getVipInfo answers code -1.
        assertEquals("false", call("isLogined", ""));
        assertEquals("0", call("myUid", ""));
        assertEquals("{\"nickName\":\"\",\"iconUrl\":\"\"}", call("currentLoginUserInfo", ""));
        assertEquals("{\"code\":-1}", call("getVipInfo", ""));
        assertEquals("\"\"", call("webTicket", ""));
        assertEquals("\"\"", call("miWebTicket", ""));

        login(42);
        // The ticket is read from the sign-in protocol object, so its webToken is set directly
        // here and reset in finally.
        LoginProtocol.SignIn signIn = (LoginProtocol.SignIn) LoginProtocol.Factory.get();
        signIn.webToken = "t k/1";
        UserInfo info = new UserInfo();
        info.yyId = 9001;
        info.nickName = "Bo";
        info.iconUrl_144_144 = "icon-144";
        // The user core is cast to its cache so a profile for uid 42 can be put in; that profile's
        // yyId becomes both myImid and the VIP number.
        IUserCore.UserCache users = (IUserCore.UserCache) CoreManager.getUserCore();
        users.users.put(42L, info);
        try {
            assertEquals("true", call("isLogined", ""));
            // isLogined also answers through the callback, unquoted.
            assertEquals("true", callbacks.get(0));
            assertEquals("42", call("myUid", ""));
            assertEquals("9001", call("myImid", ""));
            JSONObject user = new JSONObject(call("currentLoginUserInfo", ""));
            assertEquals("Bo", user.getString("nickName"));
            assertEquals("icon-144", user.getString("iconUrl"));
            JSONObject vip = new JSONObject(call("getVipInfo", ""));
            assertEquals(0, vip.getInt("code"));
            assertEquals("9001", vip.getJSONObject("data").getString("number"));
            // The callback gets the ticket URL-encoded, the return value as it is.
            assertEquals("\"t k\\/1\"", call("webTicket", ""));
            // Worked: "t k/1" returns as a JSON string with its slash escaped, while the callback
            // form turns the space into + and the slash into %2F, then wraps the result in single
            // quotes.
            assertEquals("'\"t+k%2F1\"'", callbacks.get(0));
            // Without a cached profile the signed-in account answers.
            users.users.clear();
            user = new JSONObject(call("currentLoginUserInfo", ""));
            assertEquals("Ann", user.getString("nickName"));
            assertEquals("icon-ann", user.getString("iconUrl"));
        } finally {
            // Reset even on failure, because the sign-in object and the user cache outlive the
            // test.
            signIn.webToken = "";
            users.users.clear();
        }
    }

    @Test
    public void deviceAndAppFacts() throws Exception {
        // The version is returned as a JSON string and echoed to the callback inside single
        // quotes.
        assertEquals("\"5.0.1\"", call("getYYVersion", ""));
        assertEquals("'\"5.0.1\"'", callbacks.get(0));
        assertEquals("\"\"", call("getImei", ""));
        // Only the leading quote is checked, so any MAC value passes.
        assertTrue(call("getMac", "").startsWith("\""));
        assertEquals("\"\"", call("deviceData", ""));
        assertEquals("true", call("isPluginLoaded", ""));
        // The channel source's value is not checked; the test only requires exactly one callback.
        call("getChannelSource", "");
        assertEquals(1, callbacks.size());

        // Notification permission is answered only through the callback, and the return is empty;
        // before the shadow is changed, the answer is data "1".
        assertEquals("", call("getNotificationPermission", ""));
        assertEquals("'{\"code\":1,\"data\":\"1\"}'", callbacks.get(0));
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        call("getNotificationPermission", "");
        assertEquals("'{\"code\":1,\"data\":\"0\"}'", callbacks.get(0));

        // An unset key answers code 0 with data "0"; once configs holds a value, the answer is
        // code 1 with that value.
        call("getAbTestValue", "{\"key\":\"panel\"}");
        assertEquals("'{\"code\":0,\"data\":\"0\"}'", callbacks.get(0));
        YYABTestSDK.getInstance().configs.put("panel", "B");
        try {
            call("getAbTestValue", "{\"key\":\"panel\"}");
            assertEquals("'{\"code\":1,\"data\":\"B\"}'", callbacks.get(0));
        } finally {
            YYABTestSDK.getInstance().configs.clear();
        }
        // Unparseable input still calls back, with code 0; the single quotes are stripped before
        // parsing.
        call("getAbTestValue", "oops");
        assertEquals(0, new JSONObject(callbacks.get(0).replace("'", "")).getInt("code"));
    }

    @Test
    public void channel() throws Exception {
        // Outside a channel, all four ids are 0, returned bare and sent to the callback as a JSON
        // string without the outer single quotes.
        for (String method : Arrays.asList("getChannelTopASid", "getChannelTopSid", "getChannelSubSid", "getChannelTopMicUid")) {
            assertEquals("0", call(method, ""));
            assertEquals("\"0\"", callbacks.get(0));
        }
        IChannelLinkCore link = CoreManager.getChannelLinkCore();
        // Joining sets the top and sub sid; topASid is written directly into the current channel
        // info, which the binder reads.
        link.joinChannel(1001, 2002, "t1", null);
        link.getCurrentChannelInfo().topASid = 77;
        assertEquals("77", call("getChannelTopASid", ""));
        assertEquals("1001", call("getChannelTopSid", ""));
        assertEquals("2002", call("getChannelSubSid", ""));

        // quitChannel leaves the channel that joinChannel later returns to; bad JSON in
        // joinChannel answers code -1.
        assertEquals("{\"code\":0}", call("quitChannel", "{}"));
        assertEquals(ChannelState.No_Channel, link.getChannelState());
        assertEquals("{\"code\":-1}", call("joinChannel", "oops"));
        // Asked twice before the rejoin runs, it rejoins the channel it left.
        binder.invoke("joinChannel", "{\"from\":\"web\"}", callbacks::add, jsParam);
        // The first invoke skips the looper idle, so its rejoin is still queued when this call
        // runs; after idling, the state is In_Channel with the old sub sid and template.
        assertEquals("{\"code\":0}", call("joinChannel", "{\"from\":\"web\"}"));
        assertEquals(ChannelState.In_Channel, link.getChannelState());
        assertEquals(2002, link.getCurrentChannelInfo().subSid);
        assertEquals("t1", link.getTemplateId());

        // voiceOn on the media core follows playState: stop turns it off and play turns it on,
        // while a missing playState answers code -1.
        IMediaCore.Media media = (IMediaCore.Media) CoreManager.getMediaCore();
        call("videoPlayCtrl", "{\"playState\":\"stop\"}");
        assertEquals(false, media.voiceOn);
        call("videoPlayCtrl", "{\"playState\":\"play\"}");
        assertEquals(true, media.voiceOn);
        assertEquals("{\"code\":-1}", call("videoPlayCtrl", "{}"));
    }

    @Test
    public void gifts() throws Exception {
        // The live core records each command it would send in sent, either as a method name or as
        // giftId:toUid:num.
        ILivePluginCore.NoLive live = (ILivePluginCore.NoLive) CoreManager.getCore(ILivePluginCore.class);
        live.sent.clear();
        // Signed out and outside a channel, queryFreeGift still answers code 0 but sends nothing.
        assertEquals("{\"code\":0}", call("queryFreeGift", ""));
        assertTrue(live.sent.isEmpty());
        login(42);
        CoreManager.getChannelLinkCore().joinChannel(1, 2, "t", null);
        call("queryFreeGift", "");
        assertEquals(Arrays.asList("queryFreeGift"), live.sent);

        // Worked: giftId 12, toUid 100 and num 3 are recorded as "12:100:3" at index 1, after the
        // query at index 0.
        assertEquals("{\"code\":0}", call("sendGift", "{\"giftId\":12,\"toUid\":100,\"num\":3}"));
        assertEquals("12:100:3", live.sent.get(1));
        assertEquals("{\"code\":-1}", call("sendGift", "oops"));
        // In parents mode nothing is sent and the page hears nothing.
        ILivePluginProxy.Commands commands = (ILivePluginProxy.Commands) CoreManager.getCore(ILivePluginProxy.class);
        // The proxy's command values are read by key; "true" under cmdIsParentsMode turns sending
        // off until the values are cleared.
        commands.values.put("cmdIsParentsMode", "true");
        try {
            assertEquals("{\"code\":0}", call("sendGift", "{\"giftId\":12,\"toUid\":100}"));
            assertTrue(callbacks.isEmpty());
            // Still two entries: the query and the first gift.
            assertEquals(2, live.sent.size());
        } finally {
            commands.values.clear();
        }

        // The paid path sends the gift at index 2 and reports the unpaid answer through the
        // callback; bad JSON answers -1 both ways.
        assertEquals("{\"code\":0}", call("sendGiftInPaid", "{\"giftId\":20,\"toUid\":100,\"num\":2,\"detail\":{\"from\":\"web\"}}"));
        assertEquals("20:100:2", live.sent.get(2));
        assertEquals(Arrays.asList("'{\"code\":-1,\"msg\":\"unpaid\"}'"), callbacks);
        assertEquals("{\"code\":-1}", call("sendGiftInPaid", "oops"));
        assertEquals(Arrays.asList("'{\"code\":-1}'"), callbacks);
        // A week-card purchase triggers a fresh free-gift query, recorded at index 3.
        assertEquals("\"1\"", call("weekCardBuySuccess", ""));
        assertEquals("queryFreeGift", live.sent.get(3));

        assertEquals("false", call("isShowDiamond", ""));
        // The diamond switch is the integer pref isShowDiamondAndroid: 1 turns it on, and an
        // absent value reads as false.
        CommonPref.instance().putInt("isShowDiamondAndroid", 1);
        assertEquals("true", call("isShowDiamond", ""));

        // With tag "1", the result is built from the stored treasure id and user list; this
        // callback is bare JSON, not quoted.
        CommonPref.instance().putString("weekStarTag", "1");
        CommonPref.instance().putString("treasureID", "t9");
        CommonPref.instance().putString("weekStarGrabUserList", "[{\"uid\":5}]");
        call("grabChestResultWebView", "");
        JSONObject chest = new JSONObject(callbacks.get(0));
        assertEquals("t9", chest.getString("treasureID"));
        assertEquals(5, chest.getJSONArray("grabUserList").getJSONObject(0).getInt("uid"));
        // A name keeps its quotes and slash.
        CommonPref.instance().putString("weekStarGrabUserList", "[{\"name\":\"Jo \\\"JJ\\\" 1/2\"}]");
        call("grabChestResultWebView", "");
        chest = new JSONObject(callbacks.get(0));
        assertEquals("Jo \"JJ\" 1/2", chest.getJSONArray("grabUserList").getJSONObject(0).getString("name"));
        // A live chest without its treasure info is reported as a failure.
        CommonPref.instance().putString("weekStarTag", "2");
        assertEquals("{\"code\":-1}", call("grabChestResultWebView", ""));
        assertEquals("'{\"code\":-1}'", callbacks.get(0));
        // The recorded commands are cleared because the live core is shared with later tests.
        live.sent.clear();
    }

    @Test
    public void following() throws Exception {
        // The subscribe core's follows map and latencyMillis shape its answers; both are reset in
        // finally.
        ISubscribeCore.Server server = (ISubscribeCore.Server) CoreManager.getCore(ISubscribeCore.class);
        // Signed out, a follow fails in the callback with result 0; a missing anchorID fails in
        // the return value, and bad JSON returns an error that the callback repeats in single
        // quotes.
        call("followAnchor", "{\"anchorID\":100}");
        assertEquals("'{\"result\":0,\"error\":\"follow failure\"}'", callbacks.get(0));
        assertEquals("{\"code\":-1,\"msg\":\"anchorID is null\"}", call("followAnchor", "{}"));
        assertEquals("'" + call("followAnchor", "oops") + "'", callbacks.get(0));
        // Signed out, batchQueryFollowStatus fails at once in its return value.
        assertEquals("{\"code\":-1,\"msg\":\"batchQueryFollowStatus failure user not login\"}",
                call("batchQueryFollowStatus", "{\"userIDs\":[100]}"));

        login(42);
        try {
            // Signed in as 42, a follow succeeds and is stored under uid 42.
            call("followAnchor", "{\"anchorID\":100}");
            assertEquals("'{\"result\":1,\"error\":\"\"}'", callbacks.get(0));
            assertTrue(server.follows.get(42L).contains(100L));

            // The query result arrives only through the callback: the first version maps ids to
            // booleans, V2 maps them to 1 or 0.
            assertEquals("", call("batchQueryFollowStatus", "{\"userIDs\":[100,200]}"));
            assertEquals("'{\"code\":0,\"data\":{\"100\":true,\"200\":false}}'", callbacks.get(0));
            call("batchQueryFollowStatusV2", "{\"userIDs\":[100,200]}");
            assertEquals("'{\"code\":0,\"data\":{\"100\":1,\"200\":0}}'", callbacks.get(0));
            assertEquals("{\"code\":-1,\"msg\":\"userIDs is null\"}", call("batchQueryFollowStatusV2", "{}"));

            // An answer later than 5 s: the page gets the time-out, and the late answer is dropped.
            server.latencyMillis = 6000;
            // Worked: with 6000 ms latency the 5 s timer fires first, so idling 5 s delivers the
            // time-out; idling 2 s more passes the 6 s answer, which adds nothing.
            call("batchQueryFollowStatus", "{\"userIDs\":[100]}");
            assertTrue(callbacks.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(Arrays.asList("'{\"code\":-1,\"msg\":\"batchQueryFollowStatus failure,time out \"}'"), callbacks);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(1, callbacks.size());

            // Two queries in flight: each gets its own answer, the late one its own time-out.
            call("batchQueryFollowStatus", "{\"userIDs\":[100]}");
            // The first query above was issued at 6000 ms latency; only the second one uses 100
            // ms.
            server.latencyMillis = 100;
            call("batchQueryFollowStatusV2", "{\"userIDs\":[200]}");
            // Over 7 s, the V2 answer lands at 0.1 s and the first query's time-out at 5 s; that
            // query's 6 s answer is dropped, which gives this order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            assertEquals(Arrays.asList("'{\"code\":0,\"data\":{\"200\":0}}'",
                    "'{\"code\":-1,\"msg\":\"batchQueryFollowStatus failure,time out \"}'"), callbacks);
            // An answer for a user who has since logged out is reported as a failure.
            call("batchQueryFollowStatus", "{\"userIDs\":[100]}");
            call("batchQueryFollowStatusV2", "{\"userIDs\":[200]}");
            // Logging out before the 100 ms answers land makes both compare the asking uid 42 with
            // the current user, and both fail.
            LoginUtil.setCurrentAccount(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(Arrays.asList("'{\"code\":-1,\"msg\":\"batchQueryFollowStatus failure uid 42 is not the login user\"}'",
                    "'{\"code\":-1,\"msg\":\"batchQueryFollowStatusV2 failure uid 42 is not the login user\"}'"), callbacks);
        } finally {
            server.latencyMillis = 0;
            server.follows.clear();
        }
    }

    @Test
    public void storedPageData() throws Exception {
        List<IJscallMethodClient_onPersistWebData_EventArgs> persisted = new ArrayList<>();
        // Persisting posts an event on the RxBus; the subscription is disposed right after, so
        // later posts are not collected.
        Disposable d = RxBus.getDefault().register(IJscallMethodClient_onPersistWebData_EventArgs.class).subscribe(persisted::add);
        assertEquals("\"ok\"", call("persistWebData", "{\"key\":\"tab\",\"result\":\"gifts\"}"));
        d.dispose();
        assertEquals("tab", persisted.get(0).getKey());
        assertEquals("\"gifts\"", call("getWebDataFromDisk", "{\"key\":\"tab\"}"));
        assertEquals("'\"gifts\"'", callbacks.get(0));
        // Storing an empty result makes a later read answer "-1", the same answer unreadable input
        // gets.
        call("persistWebData", "{\"key\":\"tab\",\"result\":\"\"}");
        assertEquals("\"-1\"", call("getWebDataFromDisk", "{\"key\":\"tab\"}"));
        assertEquals("\"-1\"", call("getWebDataFromDisk", "oops"));
        assertEquals("\"error\"", call("persistWebData", "oops"));

        // checkinStatus saves the status in the user_checkin_status pref and calls back code 1;
        // bad JSON calls back code 0.
        call("checkinStatus", "{\"status\":\"2\"}");
        assertEquals("'{\"code\":1}'", callbacks.get(0));
        assertEquals("2", CommonPref.instance().getString("user_checkin_status"));
        call("checkinStatus", "oops");
        assertEquals(0, new JSONObject(callbacks.get(0).replace("'", "")).getInt("code"));

        // The chicken-record flag defaults to show 1 and keeps whatever setChickenRecordShow
        // stores; bad input answers -1 through the callback.
        call("getChickenRecordShow", "");
        assertEquals("'{\"show\":1}'", callbacks.get(0));
        call("setChickenRecordShow", "{\"show\":0}");
        call("getChickenRecordShow", "");
        assertEquals("'{\"show\":0}'", callbacks.get(0));
        call("setChickenRecordShow", "oops");
        assertEquals("'{\"code\":-1}'", callbacks.get(0));
    }

    @Test
    public void betweenPagesAndHost() throws Exception {
        // The web bus core records each outgoing message in sent and knows the registered pages
        // through webIds.
        IWebBusCore.Bus bus = (IWebBusCore.Bus) CoreManager.getCore(IWebBusCore.class);
        bus.webIds.add("page2");
        try {
            // A bus invoke returns empty and calls back only once the other page answers.
            assertEquals("", call("webBusInvoke", "{\"webid\":\"page2\",\"method\":\"refresh\",\"param\":{\"a\":1}}"));
            assertTrue(callbacks.isEmpty());
            String sent = bus.sent.get(bus.sent.size() - 1);
            assertTrue(sent.startsWith("invoke page2 refresh {\"a\":1} "));
            // The other page answers through the bus; the answer reaches the first call's callback.
            String context = sent.substring(sent.lastIndexOf(' ') + 1);
            call("webBusCallBack", "{\"webBusContext\":\"" + context + "\",\"param\":\"{\\\"b\\\":2}\"}");
            // Both answers land in the same list because both calls share callbacks::add: first
            // the original call's answer, then webBusCallBack's own code 0.
            assertEquals(Arrays.asList("'{\"b\":2}'", "'{\"code\":0}'"), callbacks);
            // An unknown webid answers -1, while omitting webid returns empty instead.
            assertEquals("{\"code\":-1}", call("webBusInvoke", "{\"webid\":\"page3\",\"method\":\"refresh\"}"));
            assertEquals("", call("webBusInvoke", "{\"method\":\"refresh\",\"param\":{}}"));
            // Unregistering removes page2 from the bus, so a second attempt answers -1.
            assertEquals("{\"code\":0}", call("webBusUnRegister", "{\"webid\":\"page2\"}"));
            assertEquals("{\"code\":-1}", call("webBusUnRegister", "{\"webid\":\"page2\"}"));
            // With no server answering, the callback names the request's max and min types, here
            // 3100.1.
            assertEquals("{\"code\":0}", call("webBusSendYYP", "{\"reqmax\":3100,\"reqmin\":1,\"rspmax\":3100,\"rspmin\":2,\"param\":\"e30=\"}"));
            assertEquals("'{\"code\":-1,\"msg\":\"no server answers 3100.1\"}'", callbacks.get(0));
        } finally {
            bus.webIds.clear();
        }

        List<TransmitDataEventArgs> transmitted = new ArrayList<>();
        // transmitData forwards the parameter string unchanged as the event's data.
        Disposable d = RxBus.getDefault().register(TransmitDataEventArgs.class).subscribe(transmitted::add);
        assertEquals("{\"code\":0}", call("transmitData", "{\"k\":\"v\"}"));
        d.dispose();
        assertEquals("{\"k\":\"v\"}", transmitted.get(0).getData());
        // postNotification answers 1, or 0 for bad JSON, and its callback carries that bare 0.
        assertEquals("1", call("postNotification", "{\"notificationID\":1,\"userInfo\":{}}"));
        assertEquals("0", call("postNotification", "oops"));
        assertEquals("0", callbacks.get(0));
    }

    @Test
    public void serverProtocol() throws Exception {
        // Subscribing registers one max/min pair; matching broadcasts reach the page through
        // evaluated JavaScript, with the payload bytes Base64-encoded.
        assertEquals("{\"code\":0}", call("subscribeServerApi", "{\"maxType\":3100,\"minType\":2}"));
        RxBus.getDefault().post(new IEntClient_onBroadcast_EventArgs(3100, 2, new byte[]{1, 2, 3}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onReceiveEntData('{\"maxType\":3100,\"minType\":2,\"data\":\"AQID\"}')", pageJs());
        // A broadcast for min type 3 is ignored, while an untargeted receive on the subscribed
        // pair is delivered.
        RxBus.getDefault().post(new IEntClient_onBroadcast_EventArgs(3100, 3, new byte[]{4}));
        RxBus.getDefault().post(new IEntClient_onReceiveWithOutTarget_EventArgs(3100, 2, new byte[]{5, 6, 7}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onReceiveEntData('{\"maxType\":3100,\"minType\":2,\"data\":\"BQYH\"}')", pageJs());
        // After unsubscribing, a matching broadcast evaluates nothing new, so the last script
        // still holds the earlier data.
        call("unSubscribeServerApi", "{\"maxType\":3100,\"minType\":2}");
        RxBus.getDefault().post(new IEntClient_onBroadcast_EventArgs(3100, 2, new byte[]{6}));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pageJs().contains("BQYH"));
        assertEquals(-1, new JSONObject(call("subscribeServerApi", "{}")).getInt("code"));

        // The ent core answers requests of a given class with a preset response and records each
        // request; the preset is cleared in finally.
        IEntCore.Server ent = (IEntCore.Server) CoreManager.getCore(IEntCore.class);
        H5CommonResponse rsp = new H5CommonResponse();
        rsp.maxType = 3100;
        rsp.minType = 11;
        rsp.payload = new byte[]{9, 9, 9};
        ent.answer(H5CommonResponse.class, rsp);
        try {
            // sendDataApi decodes data from Base64 into the request's bytes and pushes the
            // response to the page like a broadcast.
            assertEquals("{\"code\":0}", call("sendDataApi", "{\"maxType\":3100,\"minType\":10,\"data\":\"AQID\"}"));
            H5CommonRequest req = (H5CommonRequest) ent.requests.get(ent.requests.size() - 1);
            assertEquals(10, req.min);
            assertArrayEquals(new byte[]{1, 2, 3}, req.data);
            assertEquals("onReceiveEntData('{\"maxType\":3100,\"minType\":11,\"data\":\"CQkJ\"}')", pageJs());
        } finally {
            ent.answer(H5CommonResponse.class, null);
        }
        // With only maxType given, sendDataApi answers code -1.
        assertEquals(-1, new JSONObject(call("sendDataApi", "{\"maxType\":3100}")).getInt("code"));

        IChannelTurntableCore.Turntable turntable = (IChannelTurntableCore.Turntable) CoreManager.getCore(IChannelTurntableCore.class);
        // registerCommand answers "1"; sendCommand records the onlyKey, platform, request id and
        // extend map, then calls back the failure message.
        assertEquals("\"1\"", call("registerCommand", "{\"response_id\":102,\"request_extendDic\":{}}"));
        call("sendCommand", "{\"onlyKey\":\"wheel\",\"platform\":2,\"request_id\":101,\"response_id\":102,\"request_extendDic\":{\"a\":\"1\"}}");
        assertEquals("wheel 2 101 {a=1}", turntable.requests.get(turntable.requests.size() - 1));
        assertEquals("'{\"code\":-1,\"msg\":\"no turntable wheel\"}'", callbacks.get(0));
        // Unregistering by response id 102 empties the turntable's command table.
        call("unRegisterAllCommandWithRespondID", "{\"response_id\":102}");
        assertTrue(turntable.commands.isEmpty());
        // Without request_extendDic nothing is registered, and the page hears of the failure.
        assertEquals("{\"code\":-1}", call("sendCommand", "{\"response_id\":103}"));
        // Only registerCommand's callback is left, since call clears the list first.
        assertEquals("{\"code\":-1}", call("registerCommand", "{\"response_id\":103}"));
        assertEquals(Arrays.asList("'{\"code\":-1}'"), callbacks);
        assertEquals("{\"code\":-1}", call("unRegisterAllCommandWithRespondID", "oops"));
        assertTrue(turntable.commands.isEmpty());
        // A lottery answers "1" and logs a statistics event, checked as the last one recorded.
        assertEquals("\"1\"", call("turnTableLottery", ""));
        IHiidoStatisticCore.NotReporting statistics = (IHiidoStatisticCore.NotReporting) CoreManager.getCore(IHiidoStatisticCore.class);
        assertEquals("0 2101 0002", statistics.events.get(statistics.events.size() - 1));
    }

    @Test
    public void thumbnails() throws Exception {
        // The sample image is read from a path relative to the working directory and served from a
        // content URI.
        byte[] png = Files.readAllBytes(Paths.get("example/sample.png"));
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png));
        // Type 2 treats the uris as images; the result is a JSON array holding a width, height and
        // Base64 JPEG for each entry.
        JSONObject thumb = new JSONArray(call("toThumbnailBase64", "{\"type\":2,\"uris\":[{\"uri\":\"" + image + "\"}]}")).getJSONObject(0);
        assertEquals(64, thumb.getInt("width"));
        byte[] jpeg = Base64.decode(thumb.getString("base64"), Base64.DEFAULT);
        assertEquals(48, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());

        Uri video = Uri.parse("content://media/external/video/media/8");
        // Type 1 treats the uris as videos and thumbnails the frame at time 0, here 320 by 240.
        ShadowMediaMetadataRetriever.addFrame(app, video, 0, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        thumb = new JSONArray(call("toThumbnailBase64", "{\"type\":1,\"uris\":[{\"uri\":\"" + video + "\"}]}")).getJSONObject(0);
        assertEquals(150, thumb.getInt("height"));

        // An empty uris array answers a -1 error rather than an empty array.
        assertEquals("{\"code\":-1,\"msg\":\"jsonArray is null\"}", call("toThumbnailBase64", "{\"type\":2,\"uris\":[]}"));
    }
}
