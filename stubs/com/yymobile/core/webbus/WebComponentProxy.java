// Stand-in for the host's web bus: its result codes.
package com.yymobile.core.webbus;

public class WebComponentProxy {
    public static final int YYWebNotificationSucceed = 0;
}
