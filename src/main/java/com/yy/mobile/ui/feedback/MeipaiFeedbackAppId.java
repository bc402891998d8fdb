package com.yy.mobile.ui.feedback;

/**
 * The feedback app id of the MEIPAI flavour.
 */
public class MeipaiFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        // Constant. Logs and feedback from MEIPAI builds are filed under it.
        return "meipai-android";
    }
}
