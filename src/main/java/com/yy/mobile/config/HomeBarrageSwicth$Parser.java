/*
 * Turns the "hp_barrage_switch" entry of a config map into a BarrageSwicth, reading the JSON field
 * "switch" as an integer open value; a missing key or a failed parse yields a default
 * BarrageSwicth.
 */
package com.yy.mobile.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBarrageSwicth$Parser implements DataParser<BarrageSwicth> {

    @Override
    public BarrageSwicth parse(Map<String, String> map) {
        Publess.gson();
        BarrageSwicth barrageSwicth = new BarrageSwicth();
        String value = map.get("hp_barrage_switch");
        if (value != null) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                String open = jsonObject.getString("switch");
                // For {"switch":"1"}, setOpen receives 1; a value such as "on" throws
                // NumberFormatException.
                barrageSwicth.setOpen(Integer.valueOf(open));
            } catch (JSONException | NumberFormatException e) {
                // A missing or non-numeric "switch" field or malformed JSON is only logged.
                Publess.logger().e(e);
            }
        }
        return barrageSwicth;
    }
}
