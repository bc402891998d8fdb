// Stand-in for the host event IAuthClient_onLoginCancel_EventArgs: the user cancelled sign-in.
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onLoginCancel_EventArgs {
}
