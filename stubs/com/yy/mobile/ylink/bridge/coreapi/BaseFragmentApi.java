// Stand-in for the host's page API: it records the Activities that asked for the login dialog; nobody signs in.
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.util.log.MLog;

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
