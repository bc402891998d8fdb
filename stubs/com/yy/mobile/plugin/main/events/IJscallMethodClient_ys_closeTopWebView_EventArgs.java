// Stand-in for the host event IJscallMethodClient_ys_closeTopWebView_EventArgs: asks the host to close the top-layer web view.
package com.yy.mobile.plugin.main.events;

public class IJscallMethodClient_ys_closeTopWebView_EventArgs {
}
