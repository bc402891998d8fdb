/*
 * Builds a NotchConfig from the "hasNotch" config entry, reading the JSON field "notch" as a
 * boolean; when the key is absent or JSON parsing fails, the default NotchConfig is returned.
 */
package com.yy.mobile.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotchConf$Parser implements DataParser<NotchConfig> {

    @Override
    public NotchConfig parse(Map<String, String> map) {
        Publess.gson();
        NotchConfig notchConfig = new NotchConfig();
        String value = map.get("hasNotch");
        if (value != null) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                String open = jsonObject.getString("notch");
                notchConfig.setData(Boolean.valueOf(open));
            } catch (JSONException e) {
                // The error is only logged, so the caller still receives a usable object.
                Publess.logger().e(e);
            }
        }
        return notchConfig;
    }
}
