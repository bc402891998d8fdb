// Stand-in for the host's environment settings page; only its two constants are used: the test
// environment's SDK config text and the name of the SDK config file under <external storage>/yysdk/.
package com.yy.mobile.ui.setting;

import android.app.Activity;

public class EnvSettingActivity extends Activity {
    public static String mYYsdkTestString = "{\"env\":\"test\"}";
    public static String mYYSdkConfigPath = "yysdk_env_setting.json";
}
