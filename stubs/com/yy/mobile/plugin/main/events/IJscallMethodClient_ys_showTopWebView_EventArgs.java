// Stand-in for the host event IJscallMethodClient_ys_showTopWebView_EventArgs: asks the host to show the top-layer web view.
package com.yy.mobile.plugin.main.events;

public class IJscallMethodClient_ys_showTopWebView_EventArgs {
}
