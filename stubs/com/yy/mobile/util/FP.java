// Replacement of the host's functional helpers: null-or-empty checks.
package com.yy.mobile.util;

import android.text.TextUtils;

import java.util.Collection;

public class FP {

    public static boolean empty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
