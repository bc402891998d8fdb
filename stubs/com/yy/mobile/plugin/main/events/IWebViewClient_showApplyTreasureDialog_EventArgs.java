// Stand-in for the host event IWebViewClient_showApplyTreasureDialog_EventArgs: asks the host to show the apply-for-treasure dialog.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_showApplyTreasureDialog_EventArgs {
}
