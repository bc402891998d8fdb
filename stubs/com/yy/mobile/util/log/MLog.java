// Replacement of the host's logging facade, onto android.util.Log.
package com.yy.mobile.util.log;

import android.util.Log;

public class MLog {

    public static boolean isLogLevelAboveVerbose() {
        return !Log.isLoggable("MLog", Log.VERBOSE);
    }

    public static boolean isLogLevelAboveDebug() {
        return !Log.isLoggable("MLog", Log.DEBUG);
    }

    public static void verbose(String tag, String msg, Object... args) {
        Log.v(tag, format(msg, args));
    }

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void error(String tag, Throwable t) {
        Log.e(tag, "", t);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }
}
