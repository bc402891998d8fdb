/*
 * Checks that, after the generated factory is registered, Spdt.of picks the feedback app-id
 * implementation from the flavor system property. Five named flavors each map to their own class,
 * while no flavor or an unknown one falls back to the default class. tearDown clears the property
 * so that later tests start with no flavor.
 */
package com.teldafen.mobile.spdt.factory;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.ui.feedback.AnchorOPFeedbackAppid;
import com.yy.mobile.ui.feedback.AnchorVivoFeedbackAppId;
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId;
import com.yy.mobile.ui.feedback.MeipaiFeedbackAppId;
import com.yy.mobile.ui.feedback.OPFeedbackAppid;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;
import com.yy.mobile.ui.feedback.VivoFeedbackAppId;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SpdtFactoryTest {

    /**
     * Sets or clears the flavor property, then asks Spdt for the SpdtFeedbackAppId implementation
     * and returns its runtime class. Passing null tests the path with no flavor.
     */
    private Class<?> appIdClassFor(String flavor) {
        if (flavor == null) {
            System.clearProperty(Spdt.FLAVOR_SETTING);
        } else {
            System.setProperty(Spdt.FLAVOR_SETTING, flavor);
        }
        // The lookup runs after the property changes, so the assertions depend on Spdt.of reading
        // the flavor at call time.
        return Spdt.of(SpdtFeedbackAppId.class).getClass();
    }

    @After
    public void tearDown() {
        System.clearProperty(Spdt.FLAVOR_SETTING);
    }

    @Test
    public void eachFlavourGetsItsAppIdAndAnyOtherTheDefault() {
        // Registration must come first, because every assertion relies on this factory supplying
        // the mapping.
        Spdt.register(new Pluginunionmain1067954064SpdtFactory());
        assertEquals(MeipaiFeedbackAppId.class, appIdClassFor("MEIPAI"));
        assertEquals(AnchorVivoFeedbackAppId.class, appIdClassFor("ANCHORVIVO"));
        assertEquals(AnchorOPFeedbackAppid.class, appIdClassFor("ANCHORHEYTAP"));
        assertEquals(OPFeedbackAppid.class, appIdClassFor("HEYTAP"));
        assertEquals(VivoFeedbackAppId.class, appIdClassFor("VIVO"));
        assertEquals(DefaultFeedbackAppId.class, appIdClassFor(null));
        // An unknown name has to behave exactly like having no flavor.
        assertEquals(DefaultFeedbackAppId.class, appIdClassFor("NOSUCHFLAVOR"));
    }
}
