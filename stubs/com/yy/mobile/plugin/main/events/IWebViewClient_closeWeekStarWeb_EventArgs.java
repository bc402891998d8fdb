// Stand-in for the host event IWebViewClient_closeWeekStarWeb_EventArgs: asks the host to close the week-star web page.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_closeWeekStarWeb_EventArgs {
}
