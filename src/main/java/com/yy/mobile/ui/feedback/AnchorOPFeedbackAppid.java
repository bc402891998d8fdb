package com.yy.mobile.ui.feedback;

/**
 * The feedback app id of the ANCHORHEYTAP flavour.
 */
public class AnchorOPFeedbackAppid implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        // Fixed for this flavour. Another value would file its logs under another app.
        return "anchorheytap-android";
    }
}
