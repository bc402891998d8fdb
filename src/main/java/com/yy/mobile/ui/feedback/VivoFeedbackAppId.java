package com.yy.mobile.ui.feedback;

/**
 * The feedback app id of the VIVO flavour.
 */
public class VivoFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        // Constant. Logs and feedback from VIVO builds are filed under it.
        return "vivo-android";
    }
}
