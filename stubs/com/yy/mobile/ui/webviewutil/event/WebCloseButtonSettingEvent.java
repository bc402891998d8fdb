// Stand-in for the host event WebCloseButtonSettingEvent: the web page shows or hides its close button.
package com.yy.mobile.ui.webviewutil.event;

public class WebCloseButtonSettingEvent {
    public final boolean visible;

    public WebCloseButtonSettingEvent(boolean visible) {
        this.visible = visible;
    }
}
