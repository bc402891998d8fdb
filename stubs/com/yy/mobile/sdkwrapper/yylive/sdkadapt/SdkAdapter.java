// Stand-in for the host's SDK adapter: the app id the SDK signs in with (none here).
package com.yy.mobile.sdkwrapper.yylive.sdkadapt;

public class SdkAdapter {
    public static final String YY_APP_ID = "";
}
