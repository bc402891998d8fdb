package com.yy.mobile.ui.feedback;

/**
 * The feedback app id of every flavour without its own id.
 */
public class DefaultFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        // The fallback id, used by every flavour that has no class of its own.
        return "pluginunionmain-android";
    }
}
