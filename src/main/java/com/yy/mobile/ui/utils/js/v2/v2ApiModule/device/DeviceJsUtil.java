/*
 * Reads the network type and the SIM operator through Android system services from the app context
 * in BasicConfig, and turns them into the small integer codes declared here, which the device JS
 * methods return. getNetState maps the active connection to one NET_ code, getIsType matches the
 * SIM operator string against fixed lists, and getIsTypeName passes the operator name through.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.yy.mobile.config.BasicConfig;

/**
 * 设备网络与运营商信息
 */
public class DeviceJsUtil {
    /**
     * These numbers reach pages unchanged through networkStatus, so changing one changes what
     * pages read.
     */
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    public static final int NET_5G = 5;
    /** 其他网络（有线、未知制式的移动网络等） */
    public static final int NET_OTHER = 6;

    /**
     * Returned by getIsType and the carrier call; 0 means the operator matched none of the lists.
     */
    public static final int ISP_UNKNOWN = 0;
    public static final int ISP_CHINA_MOBILE = 1;
    public static final int ISP_CHINA_UNICOM = 2;
    public static final int ISP_CHINA_TELECOM = 3;

    /**
     * 当前网络状态：NET_NONE、NET_WIFI、NET_2G…NET_5G 或 NET_OTHER
     */
    public static int getNetState() {
        // No ConnectivityManager, no active network, or a network that is not connected all give
        // NET_NONE.
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        // Wi-Fi is decided by type alone, before any subtype is read.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_WIFI;
        }
        // Any other non-mobile type, such as Ethernet, gives NET_OTHER.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NET_OTHER;
        }
        // Mobile networks are graded by subtype, for example NETWORK_TYPE_HSPAP gives NET_3G;
        // subtypes not listed, including unknown, give NET_OTHER.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted with LTE as NET_4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NET_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NET_5G;
            default:
                return NET_OTHER;
        }
    }

    /**
     * SIM 卡运营商类型，按 MCC+MNC 判断：ISP_CHINA_MOBILE、ISP_CHINA_UNICOM、ISP_CHINA_TELECOM 或 ISP_UNKNOWN
     */
    public static int getIsType() {
        String operator = telephony().getSimOperator();
        // Guards the switch, since switching on a null String throws NullPointerException.
        if (operator == null) {
            return ISP_UNKNOWN;
        }
        // The match is on the exact string, so a code missing from these lists gives ISP_UNKNOWN.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
            case "46013":
                return ISP_CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
            case "46010":
                return ISP_CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
            case "46012":
                return ISP_CHINA_TELECOM;
            default:
                return ISP_UNKNOWN;
        }
    }

    /**
     * SIM 卡运营商名称，没有 SIM 卡时为空串
     */
    public static String getIsTypeName() {
        String name = telephony().getSimOperatorName();
        // null becomes "" so the carrierName reply is always a string.
        return name == null ? "" : name;
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Every lookup uses this context, so BasicConfig's app context must be set before the first
     * call.
     */
    private static Context context() {
        return BasicConfig.getInstance().getAppContext();
    }
}
