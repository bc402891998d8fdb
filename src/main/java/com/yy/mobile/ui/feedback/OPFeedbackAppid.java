package com.yy.mobile.ui.feedback;

/**
 * The feedback app id of the HEYTAP flavour.
 */
public class OPFeedbackAppid implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        // Constant. Logs and feedback from HEYTAP builds are filed under it.
        return "heytap-android";
    }
}
