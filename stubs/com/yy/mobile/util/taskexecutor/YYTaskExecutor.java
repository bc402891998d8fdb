// Replacement of the host's task executor: runs a Runnable on the main thread after a delay.
package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

public class YYTaskExecutor {
    public static void postToMainThread(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }
}
