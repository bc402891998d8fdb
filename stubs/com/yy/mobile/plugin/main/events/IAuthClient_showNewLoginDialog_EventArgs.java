// Stand-in for the host event IAuthClient_showNewLoginDialog_EventArgs: asks the host to show its login dialog.
package com.yy.mobile.plugin.main.events;

public class IAuthClient_showNewLoginDialog_EventArgs {
}
