// Stand-in for the host event ICavalierClient_showExchangeRedDiamondPage_EventArgs: asks the host to open the exchange-red-diamonds page.
package com.yy.mobile.plugin.main.events;

public class ICavalierClient_showExchangeRedDiamondPage_EventArgs {
}
