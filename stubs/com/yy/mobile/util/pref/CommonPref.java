// Replacement of the host's app-wide key-value store, persisted in the app's SharedPreferences
// (every value is stored as a string).
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

public class CommonPref {
    private static final CommonPref INSTANCE = new CommonPref();

    public static CommonPref instance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BasicConfig.getInstance().getAppContext().getSharedPreferences("CommonPref", Context.MODE_PRIVATE);
    }

    /** The value stored under key, or null. */
    public String get(String key) {
        return getString(key, null);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** The value stored under key, or "". */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /** The value stored under key as an int, or def when there is none or it is not a number. */
    public int getInt(String key, int def) {
        try {
            String value = get(key);
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void putInt(String key, int value) {
        put(key, String.valueOf(value));
    }
}
