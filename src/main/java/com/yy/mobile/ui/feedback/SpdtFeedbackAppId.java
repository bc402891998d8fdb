package com.yy.mobile.ui.feedback;

/**
 * The current flavour's feedback app id: the app the uploaded logs and feedback are filed under.
 * Spdt builds the flavour's implementation.
 */
public interface SpdtFeedbackAppId {
    /**
     * Each shown implementation returns one fixed, non-empty string per flavour.
     */
    String getAppId();
}
