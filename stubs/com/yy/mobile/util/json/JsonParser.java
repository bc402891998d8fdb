// Replacement of the host's JSON helper, onto Gson.
package com.yy.mobile.util.json;

import com.google.gson.Gson;

public class JsonParser {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
