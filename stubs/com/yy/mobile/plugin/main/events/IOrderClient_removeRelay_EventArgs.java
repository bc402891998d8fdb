// Stand-in for the host event IOrderClient_removeRelay_EventArgs: asks the host to remove the order relay.
package com.yy.mobile.plugin.main.events;

public class IOrderClient_removeRelay_EventArgs {
}
