// Replacement of the host's toast helper: one toast at a time, shown on the main thread.
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.widget.Toast;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class SingleToastUtil {
    private static Toast current;

    public static void showToast(int stringResId) {
        Context context = BasicConfig.getInstance().getAppContext();
        showToast(context, context.getString(stringResId), 2000);
    }

    /** A duration of 3500 ms or more shows a long toast, a shorter one a short toast. */
    public static void showToast(final Context context, final String msg, final long durationMs) {
        YYTaskExecutor.postToMainThread(() -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(context.getApplicationContext(), msg, durationMs >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            current.show();
        }, 0);
    }
}
