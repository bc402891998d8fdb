// Stand-in for the host event ICavalierClient_onExchangeSuccessToast_EventArgs: a task exchange succeeded; the host shows its toast.
package com.yy.mobile.plugin.main.events;

public class ICavalierClient_onExchangeSuccessToast_EventArgs {
}
