// Stand-in for the host's page API: it logs each request for the login dialog; nobody signs in.
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;

public interface BaseFragmentApi {
    void showLoginDialog(Activity act);

    class NoSignIn implements BaseFragmentApi {
        @Override
        public void showLoginDialog(Activity act) {
            MLog.info("BaseFragmentApi", "login dialog asked for: nobody signs in");
        }
    }
}
