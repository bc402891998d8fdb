// Replacement of the host's network helper: the device's IP information.
package com.yy.mobile.util;

public class IpDnsInfo {
    String ip;

    public String getIp() {
        return ip;
    }
}
