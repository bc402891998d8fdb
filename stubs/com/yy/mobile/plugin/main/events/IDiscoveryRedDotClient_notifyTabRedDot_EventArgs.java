// Stand-in for the host event IDiscoveryRedDotClient_notifyTabRedDot_EventArgs: shows or hides a tab's red dot.
package com.yy.mobile.plugin.main.events;

public class IDiscoveryRedDotClient_notifyTabRedDot_EventArgs {
    public final String tabId;
    public final boolean show;

    public IDiscoveryRedDotClient_notifyTabRedDot_EventArgs(String tabId, boolean show) {
        this.tabId = tabId;
        this.show = show;
    }
}
