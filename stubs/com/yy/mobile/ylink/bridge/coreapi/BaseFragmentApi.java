// Stand-in for the host's page API: it records the Activities that asked for the login dialog; nobody signs in.
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public interface BaseFragmentApi {
    void showLoginDialog(Activity act);

    class NoSignIn implements BaseFragmentApi {
        public final List<Activity> asked = new ArrayList<>();

        @Override
        public void showLoginDialog(Activity act) {
            asked.add(act);
            MLog.info("BaseFragmentApi", "login dialog asked for: nobody signs in");
        }
    }
}
