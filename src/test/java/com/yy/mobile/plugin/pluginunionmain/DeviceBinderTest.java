/*
 * Exercises the device binder's JavaScript methods under Robolectric, setting phone, network and
 * permission state through shadows before each call. Every call goes through call, which also
 * asserts that the callback received the returned string wrapped in single quotes, so each method
 * tested that way answers both ways with the same value. The binder is injected in setUp, and its
 * values come from the application registered with BasicConfig.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.AudioRecoder;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS;
import com.yy.mobile.ui.webactivity.WebPageActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceBinderTest {
    /**
     * JUnit builds a new test object per test, so each test gets its own binder, injected in setUp
     * before any invoke.
     */
    private final device$$Binder binder = new device$$Binder();
    private final List<String> callbacks = new ArrayList<>();
    private Application app;
    private UiJsParam jsParam;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        // The activity only supplies the page reference passed to the binder.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        jsParam = new UiJsParam(new WeakReference<>(page), null);
        binder.inject();
    }

    /** Calls the method, lets the main looper run, and checks that the callback got the quoted answer. */
    private String call(String method) {
        callbacks.clear();
        // Device methods take no parameter, so an empty string is passed.
        String ret = binder.invoke(method, "", callbacks::add, jsParam);
        shadowOf(Looper.getMainLooper()).idle();
        // Throws an index error if the method never calls back.
        assertEquals("'" + ret + "'", callbacks.get(0));
        return ret;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Test
    public void deviceAndSystemFacts() throws Exception {
        // READ_PHONE_STATE is granted first so that the IMEI set on the telephony shadow is
        // returned.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(telephony()).setImei("861234567890123");
        JSONObject info = new JSONObject(call("deviceInfo"));
        // No account is signed in here, so uid is 0 and channelTopSid is empty.
        assertEquals(0, info.getLong("uid"));
        assertEquals("Android", info.getString("system"));
        assertEquals(Build.VERSION.RELEASE, info.getString("systemVersion"));
        assertEquals("5.0.1", info.getString("appVersion"));
        assertEquals("861234567890123", info.getString("imei"));
        assertEquals("", info.getString("channelTopSid"));
        assertEquals("\"861234567890123\"", call("imei"));
        shadowOf(telephony()).setSubscriberId("460011234567890");
        assertEquals("\"460011234567890\"", call("imsi"));
        // Only the dotted-quad shape is checked.
        assertTrue(call("ipAddress").matches("\"\\d+\\.\\d+\\.\\d+\\.\\d+\""));
        // deviceMac must agree with the value inside deviceInfo.
        assertEquals("\"" + info.getString("deviceMac") + "\"", call("deviceMac"));
        assertEquals("\"" + Build.DEVICE + "\"", call("deviceName"));
        assertEquals("\"Android\"", call("systemName"));
        assertEquals("\"" + Build.VERSION.RELEASE + "\"", call("systemVersion"));
    }

    @Test
    public void networkStatusFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Wi-Fi answers 1, an LTE mobile network answers 4, and no active network answers 0.
        assertEquals("1", call("networkStatus"));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertEquals("4", call("networkStatus"));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("0", call("networkStatus"));
    }

    @Test
    public void appFacts() {
        assertEquals("\"5.0.1\"", call("appVersion"));
        assertEquals("6553", call("appBuild"));
        assertEquals("\"com.yy.mobile.plugin.pluginunionmain\"", call("packageName"));
        assertEquals("\"Product\"", call("environment"));
        assertEquals("true", call("isMobileYY"));
        assertEquals("true", call("isMobileOnePiece"));
        assertEquals("\"com.yy.mobile.plugin.pluginunionmain\"", call("getAppId"));
        assertEquals("\"\"", call("hdid"));
        assertEquals("\"\"", call("mpClientId"));
    }

    @Test
    public void carrierFromTheSimOperator() {
        // The carrier number is derived from the SIM operator code: this code gives 2 and the
        // later one gives 0, while the name passes through unchanged.
        shadowOf(telephony()).setSimOperator("46001");
        shadowOf(telephony()).setSimOperatorName("China Unicom");
        assertEquals("2", call("carrier"));
        assertEquals("\"China Unicom\"", call("carrierName"));
        shadowOf(telephony()).setSimOperator("310260");
        assertEquals("0", call("carrier"));
    }

    @Test
    public void recordAudioStartsAndStops() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the microphone granted, recording starts, the recorder reports RECORDING and
        // AudioJS.isRecording is set; stopping clears both.
        assertEquals("{\"code\":0,\"msg\":\"\"}", call("startRecordAudio"));
        assertEquals(AudioRecoder.State.RECORDING, AudioRecoder.getInstanse().getState());
        assertTrue(AudioJS.isRecording);
        call("stopRecordAudio");
        assertEquals(AudioRecoder.State.STOPPED, AudioRecoder.getInstanse().getState());
        assertFalse(AudioJS.isRecording);
    }

    @Test
    public void recordAudioWithoutTheMicrophoneAnswersCode1() {
        // With the permission denied, the method answers code 1 with its permission message, and
        // the recorder ends in ERROR.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals("{\"code\":1,\"msg\":\"没有权限\"}", call("startRecordAudio"));
        assertEquals(AudioRecoder.State.ERROR, AudioRecoder.getInstanse().getState());
    }

    @Test
    public void unknownMethod() {
        // These calls bypass call because neither an unknown nor a null method calls back: an
        // unknown name returns the error string and null returns null.
        assertEquals("error:not match the method", binder.invoke("noSuchMethod", "", callbacks::add, jsParam));
        assertNull(binder.invoke(null, "", callbacks::add, jsParam));
        assertTrue(callbacks.isEmpty());
        // contains reports whether a method name is bound.
        assertFalse(binder.contains("noSuchMethod"));
        assertTrue(binder.contains("imei"));
    }
}
