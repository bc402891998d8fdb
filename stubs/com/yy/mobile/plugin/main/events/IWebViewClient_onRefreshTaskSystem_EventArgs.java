// Stand-in for the host event IWebViewClient_onRefreshTaskSystem_EventArgs: asks the host to refresh the task system.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_onRefreshTaskSystem_EventArgs {
    public final int type;

    public IWebViewClient_onRefreshTaskSystem_EventArgs(int type) {
        this.type = type;
    }
}
