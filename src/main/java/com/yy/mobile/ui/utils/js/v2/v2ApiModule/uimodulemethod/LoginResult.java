package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

/**
 * The outcome of a sign-in sent to the page: {"result":1} success, 2 failure, 3 cancel.
 */
public class LoginResult {
    /**
     * The value stays 0 until setResult is called.
     */
    private int result;

    public void setResult(int result) {
        this.result = result;
    }
}
