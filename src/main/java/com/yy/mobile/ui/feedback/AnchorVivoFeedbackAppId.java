package com.yy.mobile.ui.feedback;

/**
 * The feedback app id of the ANCHORVIVO flavour.
 */
public class AnchorVivoFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        // Constant for ANCHORVIVO builds. Editing it moves where their feedback is filed.
        return "anchorvivo-android";
    }
}
