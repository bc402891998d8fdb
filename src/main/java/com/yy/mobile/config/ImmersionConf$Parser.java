/*
 * Builds an ImmersionWhiteList from the "immersionWhiteList" config entry, whose JSON field
 * "whiteList" sets the boolean data flag; a missing key or malformed JSON leaves a default object.
 */
package com.yy.mobile.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImmersionConf$Parser implements DataParser<ImmersionWhiteList> {

    @Override
    public ImmersionWhiteList parse(Map<String, String> map) {
        Publess.gson();
        ImmersionWhiteList whiteList = new ImmersionWhiteList();
        String value = map.get("immersionWhiteList");
        if (value != null) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                String open = jsonObject.getString("whiteList");
                // Boolean.valueOf never throws: "true" in any letter case gives true, and anything
                // else gives false.
                whiteList.setData(Boolean.valueOf(open));
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        return whiteList;
    }
}
