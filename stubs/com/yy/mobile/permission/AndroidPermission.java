// Stand-in for the host's runtime-permission service: it asks the user nothing; it runs onGranted when the
// app already holds every permission asked for, else onDenied.
package com.yy.mobile.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public interface AndroidPermission {
    void checkPermission(Context context, List<String> permissions, Runnable onGranted, Runnable onDenied);

    class AsHeld implements AndroidPermission {
        @Override
        public void checkPermission(Context context, List<String> permissions, Runnable onGranted, Runnable onDenied) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    onDenied.run();
                    return;
                }
            }
            onGranted.run();
        }
    }
}
