// Replacement of the host's per-user preferences, onto SharedPreferences.
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

public class AccountPref {
    private final SharedPreferences prefs;

    private AccountPref(long uid) {
        prefs = BasicConfig.getInstance().getAppContext().getSharedPreferences("account_" + uid, Context.MODE_PRIVATE);
    }

    public static AccountPref instance(long uid) {
        return new AccountPref(uid);
    }

    public void putInt(String key, int v) {
        prefs.edit().putInt(key, v).apply();
    }

    public void putString(String key, String v) {
        prefs.edit().putString(key, v).apply();
    }
}
