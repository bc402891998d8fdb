// Stand-in for the host event IWebViewClient_onCloseTaskWebDialog_EventArgs: asks the host to close its task-system web dialog.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_onCloseTaskWebDialog_EventArgs {
}
