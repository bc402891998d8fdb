// Replacement of the host's string helpers: null-safe tests and parsing.
package com.yy.mobile.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** Null, empty or only blanks. */
    public static boolean isEmptyString(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The number in s, or 0 when s is empty or not a number. */
    public static long safeParseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True only for "true" (any case). */
    public static boolean safeParseBoolean(String s) {
        return s != null && Boolean.parseBoolean(s.trim());
    }
}
