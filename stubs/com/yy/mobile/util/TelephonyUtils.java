// Replacement of the host's telephony helper, onto TelephonyManager. Without the phone-state
// permission the system refuses, and the answer is "".
package com.yy.mobile.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephonyUtils {

    public static String getImei(Context context) {
        try {
            return orEmpty(manager(context).getImei());
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getIMSI(Context context) {
        try {
            return orEmpty(manager(context).getSubscriberId());
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The Wi-Fi MAC address, as the system reports it. */
    public static String getMac(Context context) {
        return orEmpty(NetworkUtils.getWifiMacAddr(context));
    }

    private static TelephonyManager manager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
