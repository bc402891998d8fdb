// Replacement of the host's network helper, onto the Android network APIs.
package com.yy.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.yy.mobile.config.BasicConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkUtils {

    public static String getWifiMacAddr(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    /** Whether the active network is connected. */
    public static boolean isNetworkStrictlyAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the active network is connected; a null context means the application's. */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkStrictlyAvailable(context != null ? context : BasicConfig.getInstance().getAppContext());
    }

    /** The IPv4 address of the active network, as the system reports it. */
    public static IpDnsInfo getIpDnsInfo() {
        IpDnsInfo info = new IpDnsInfo();
        Context context = BasicConfig.getInstance().getAppContext();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = cm == null ? null : cm.getLinkProperties(cm.getActiveNetwork());
        if (link != null) {
            for (LinkAddress address : link.getLinkAddresses()) {
                if (address.getAddress() instanceof Inet4Address) {
                    info.ip = address.getAddress().getHostAddress();
                }
            }
        }
        return info;
    }

    /** The first IPv4 address of an interface that is up and not the loopback. */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        return null;
    }
}
