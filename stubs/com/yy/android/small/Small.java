// Stand-in for the host's plug-in framework: it records the plug-in actions asked for and starts none.
package com.yy.android.small;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class Small {
    public static final List<Intent> started = new ArrayList<>();

    public static void startAction(Intent intent, Activity act) {
        started.add(intent);
        MLog.info("Small", "plug-in action asked for, none started: " + intent);
    }
}
