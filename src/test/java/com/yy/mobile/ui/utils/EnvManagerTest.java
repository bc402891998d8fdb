/*
 * Tests EnvManager.startCheck, which reads vivo_evn_setting.json from the yysdk folder on external
 * storage. It applies the uri, svc, yysdk, appid and hiido fields: 2 switches each to its test
 * setting and 1 to its product setting. setUp resets Env to product before each test. check()
 * writes the file and runs the check, and environment() reads the result back through the device
 * binder's "environment" JS method.
 */
package com.yy.mobile.ui.utils;

import android.os.Environment;
import android.util.Log;

import com.yy.mobile.plugin.pluginunionmain.device$$Binder;
import com.yy.mobile.ui.setting.EnvSettingActivity;
import com.yy.mobile.uniondif.LiveKitAppidManager;
import com.yy.mobile.uniondif.SignalAPConfigManager;
import com.yymobile.core.BaseEnv;
import com.yymobile.core.Env;
import com.yymobile.core.EnvUriSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnvManagerTest {
    private File dir;
    private File sdkFile;

    @Before
    public void setUp() {
        // Any work scheduled on Schedulers.io() then runs on the calling thread, so startCheck's
        // effects are done when check() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Reports external storage as mounted so the yysdk folder can be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir = new File(Environment.getExternalStorageDirectory(), "yysdk");
        sdkFile = new File(dir, EnvSettingActivity.mYYSdkConfigPath);
        // A product baseline, so a test is not affected by what an earlier test switched.
        Env.instance().setUriSetting(EnvUriSetting.Product);
        Env.instance().setSvcSetting(BaseEnv.SvcSetting.Product, null);
        Env.instance().setHiidoEnv(1);
    }

    @After
    public void tearDown() {
        // Removes the scheduler override so it does not leak into other tests.
        RxJavaPlugins.reset();
    }

    private void check(String json) throws Exception {
        // Files.write does not create missing folders.
        dir.mkdirs();
        // Overwrites any earlier file, so one test can run several checks in a row.
        Files.write(new File(dir, "vivo_evn_setting.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        new EnvManager().startCheck();
    }

    private String environment() {
        device$$Binder binder = new device$$Binder();
        binder.inject();
        // The answer is a JSON string, hence the quotes in "\"Test\"".
        return binder.invoke("environment", "", null, null);
    }

    @Test
    public void eachFieldIsAppliedForTestThenForProduct() throws Exception {
        check("{\"uri\":2,\"svc\":2,\"yysdk\":2,\"appid\":2,\"hiido\":2}");
        assertEquals("\"Test\"", environment());
        assertEquals(BaseEnv.SvcSetting.Test, Env.instance().getSvcSetting());
        assertEquals(BaseEnv.SvcFlavorSetting.VIVO, Env.instance().getSvcFlavorSetting());
        assertEquals(EnvSettingActivity.mYYsdkTestString, SignalAPConfigManager.getSignalApConfig());
        assertEquals(EnvSettingActivity.mYYsdkTestString, new String(Files.readAllBytes(sdkFile.toPath()), StandardCharsets.UTF_8));
        assertEquals(LiveKitAppidManager.CHANNEL.VIVOTEST, LiveKitAppidManager.getCurChannel());
        assertEquals(2, Env.instance().getHiidoEnv());

        // Run in the same test to show that 1 undoes 2: the yysdk file is deleted and the signal
        // config emptied.
        check("{\"uri\":1,\"svc\":1,\"yysdk\":1,\"appid\":1,\"hiido\":1}");
        assertEquals("\"Product\"", environment());
        assertEquals(BaseEnv.SvcSetting.Product, Env.instance().getSvcSetting());
        assertEquals("", SignalAPConfigManager.getSignalApConfig());
        assertFalse(sdkFile.exists());
        assertEquals(LiveKitAppidManager.CHANNEL.VIVOPRODUCT, LiveKitAppidManager.getCurChannel());
        assertEquals(1, Env.instance().getHiidoEnv());
    }

    @Test
    public void otherValuesBadJsonAndNoFileChangeNothing() throws Exception {
        // No file yet: the check must leave the product state alone.
        new EnvManager().startCheck();
        // Values other than 1 and 2 are ignored.
        check("{\"uri\":3,\"svc\":0,\"hiido\":7}");
        check("{\"uri\":2,");
        assertTrue(ShadowLog.getLogsForTag("EnvManager").stream().anyMatch(item -> item.type == Log.ERROR));
        assertEquals("\"Product\"", environment());
        assertEquals(BaseEnv.SvcSetting.Product, Env.instance().getSvcSetting());
        assertEquals(1, Env.instance().getHiidoEnv());
        assertFalse(sdkFile.exists());
    }
}
