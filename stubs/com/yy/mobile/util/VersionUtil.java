// Replacement of the host's version helper: the app's version from its package info.
package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtil {

    public static Ver getLocalVer(Context context) {
        try {
            return new Ver(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new Ver(null);
        }
    }

    public static class Ver {
        private final String versionName;

        Ver(String versionName) {
            this.versionName = versionName == null ? "" : versionName;
        }

        /** The version name as sent in requests: without a "-SNAPSHOT" suffix. */
        public String getVersionNameFor3GReq() {
            return getVersionNameWithoutSnapshot();
        }

        public String getVersionNameWithoutSnapshot() {
            return versionName.replace("-SNAPSHOT", "");
        }
    }
}
