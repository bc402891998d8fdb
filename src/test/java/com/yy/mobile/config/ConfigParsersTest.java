/*
 * Runs three config parsers on single-entry maps to check how each one reads its key's JSON.
 * Recognized values give 1 or true. A null value, text that is not JSON, a missing field or an
 * unrecognized word leaves the default 0 or false.
 */
package com.yy.mobile.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfigParsersTest {

    /**
     * singletonMap accepts a null value, which the null case below relies on.
     */
    private static Map<String, String> map(String key, String value) {
        return Collections.singletonMap(key, value);
    }

    @Test
    public void presentKeysAreRead() {
        // {"switch":"1"} yields getOpen() == 1. The boolean fields accept both "TRUE" and "true",
        // so case does not matter there.
        assertEquals(1, new HomeBarrageSwicth$Parser().parse(map("hp_barrage_switch", "{\"switch\":\"1\"}")).getOpen());
        assertTrue(new ImmersionConf$Parser().parse(map("immersionWhiteList", "{\"whiteList\":\"TRUE\"}")).getData());
        assertTrue(new NotchConf$Parser().parse(map("hasNotch", "{\"notch\":\"true\"}")).getData());
    }

    @Test
    public void missingKeysAndBadJsonKeepTheDefaults() {
        // The three inputs cover an absent value, broken JSON and valid JSON without the expected
        // field. Each one must leave the parser's default in place rather than throw.
        for (String value : new String[]{null, "{not json", "{\"other\":1}"}) {
            assertEquals(0, new HomeBarrageSwicth$Parser().parse(map("hp_barrage_switch", value)).getOpen());
            assertFalse(new ImmersionConf$Parser().parse(map("immersionWhiteList", value)).getData());
            assertFalse(new NotchConf$Parser().parse(map("hasNotch", value)).getData());
        }
        // Only true-like text counts: "yes" stays false, and "on" is not read as 1.
        assertFalse(new NotchConf$Parser().parse(map("hasNotch", "{\"notch\":\"yes\"}")).getData());
        assertEquals(0, new HomeBarrageSwicth$Parser().parse(map("hp_barrage_switch", "{\"switch\":\"on\"}")).getOpen());
    }
}
