// Stand-in for the host's texts of the parents-mode tip dialog.
package com.yymobile.core;

public class ParentsModeTipInfo {
    private String content = "Parents mode is on: this feature is not available.";

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return "Parents mode";
    }

    public String getMsgContent() {
        return content;
    }

    public String getOkLableStr() {
        return "OK";
    }
}
