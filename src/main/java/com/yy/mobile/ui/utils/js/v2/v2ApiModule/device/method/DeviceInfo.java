/*
 * Answers "device" JS module queries about the phone and session: MAC address, device name, IMEI,
 * IMSI, IP address, package name, and a combined deviceInfo object. Each method computes its value
 * synchronously, passes it to the optional JS callback wrapped in single quotes, and returns the
 * same text without the quotes. Single values go through JsonParser.toJson. deviceInfo instead
 * builds an org.json JSONObject from login, cached user, channel, network and statistic sources,
 * and answers with JSON null if any of them throws. No state is shared between calls.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.os.Build;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.google.gson.JsonNull;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.DeviceJsUtil;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.TelephonyUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.CoreManager;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.channel.ChannelState;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.user.UserInfo;

import org.json.JSONObject;

/**
 * 获取设备的一些信息
 */
public class DeviceInfo {
    private static final String TAG = "DeviceInfo";

    /**
     * 获取当前网络的mac地址
     */
    @JsMethod(module = "device", methodName = "deviceMac", description = "获取当前网络的mac地址")
    public String deviceMac(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Read once and reused for both the callback and the return value.
        final String deviceMac = NetworkUtils.getWifiMacAddr(BasicConfig.getInstance().getAppContext());

        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(deviceMac) + "'");

        }

        return JsonParser.toJson(deviceMac);
    }

    /**
     * 获取设备驱动名称
     */
    @JsMethod(module = "device", methodName = "deviceName", description = "获取设备驱动名称")
    public String deviceName(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Verbose logging only runs when the log level is not above verbose.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "shobal name=" + Build.DEVICE);
        }
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(android.os.Build.DEVICE) + "'");

        }
        return JsonParser.toJson(android.os.Build.DEVICE);
    }

    /**
     * 获取设备的imei信息
     */
    @JsMethod(module = "device", methodName = "imei", description = "获取设备IMEI")
    public String imei(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {

        if (callback != null) {
            // The callback value is quoted with JSONObject.quote while the return uses
            // JsonParser.toJson, and the IMEI is fetched separately for each.
            callback.invokeCallback("'" + JSONObject.quote(TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext())) + "'");
        }

        return JsonParser.toJson(TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext()));
    }

    /**
     * 获取设备的imsi信息
     */
    @JsMethod(module = "device", methodName = "imsi", description = "获取设备IMSI")
    public String imsi(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // The IMSI is fetched once for the callback and again for the return value.
        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(TelephonyUtils.getIMSI(BasicConfig.getInstance().getAppContext())) + "'");

        }
        return JsonParser.toJson(TelephonyUtils.getIMSI(BasicConfig.getInstance().getAppContext()));
    }

    /**
     * 获取设备的ipAddress信息
     */
    @JsMethod(module = "device", methodName = "ipAddress", description = "获取设备ipAddress")
    public String ipAddress(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // The IP from getIpDnsInfo wins; getLocalIpAddress is consulted only when that is null.
        String ipAddress = NetworkUtils.getIpDnsInfo().getIp();
        if (ipAddress == null) {
            ipAddress = NetworkUtils.getLocalIpAddress();
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(ipAddress) + "'");

        }
        return JsonParser.toJson(ipAddress);
    }


    /**
     * 获取当前应用包名
     */
    @JsMethod(module = "device", methodName = "packageName", description = "获取当前应用包名")
    public String invoke(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Starts empty, so a missing app context yields an empty package name instead of a call on
        // null.
        String resultData = "";

        if (BasicConfig.getInstance().getAppContext() != null) {
            resultData = BasicConfig.getInstance().getAppContext().getPackageName();
        }

        if (callback != null) {
            callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");

        }
        return JsonParser.toJson(resultData);
    }

    @JsMethod(module = "device", methodName = "deviceInfo", description = "获取设备详细信息")
    public String deviceInfo(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Any exception while collecting the fields below skips the whole object and sends JSON
        // null to both the callback and the caller.
        try {

            JSONObject result = new JSONObject();

            long uid = LoginUtil.getUid();
            // imid stays 0 when the user is not in the cache.
            long imid = 0;
            UserInfo info = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
            if (info != null) {
                imid = info.yyId;
            }
            // Top and sub channel ids stay empty strings unless the channel state is In_Channel
            // and channel info exists; they are sent as strings, while uid and imid go in as
            // numbers.
            String topSid = "";
            String subSid = "";
            if (CoreManager.getChannelLinkCore().getChannelState() == ChannelState.In_Channel) {
                ChannelInfo cInfo = CoreManager.getChannelLinkCore().getCurrentChannelInfo();
                if (cInfo != null) {
                    topSid = String.valueOf(cInfo.topSid);
                    subSid = String.valueOf(cInfo.subSid);
                }
            }

            result.put("uid", uid);
            result.put("imid", imid);
            result.put("system", "Android");
            result.put("systemVersion", android.os.Build.VERSION.RELEASE);
            result.put("appVersion", VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameFor3GReq());
            result.put("networkStatus", DeviceJsUtil.getNetState());
            result.put("carrier", DeviceJsUtil.getIsType());
            result.put("carrierName", DeviceJsUtil.getIsTypeName());
            result.put("appVersion", VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameFor3GReq());
            result.put("imei", TelephonyUtils.getImei(BasicConfig.getInstance().getAppContext()));
            result.put("imsi", TelephonyUtils.getIMSI(BasicConfig.getInstance().getAppContext()));

            result.put("deviceMac", NetworkUtils.getWifiMacAddr(BasicConfig.getInstance().getAppContext()));

            // The statistic core is used directly, so any exception from it lands in the catch
            // below and replaces the entire result.
            result.put("hdid", ICoreManagerBase.getCore(IHiidoStatisticCore.class).getHdid());
            result.put("channelSource", AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext()));
            result.put("channelTopSid", topSid);
            result.put("channelSubSid", subSid);

            MLog.info(TAG, "web get app info:" + result);

            if (callback != null) {
                callback.invokeCallback("'" + result.toString() + "'");
            }
            return result.toString();
        } catch (Exception e) {
            MLog.error(TAG, e);
            if (callback != null) {
                // The same JSON null text goes to the callback and is returned, so callers get one
                // shape on failure.
                callback.invokeCallback("'" + JsonParser.toJson(new JsonNull()) + "'");
            }
            return JsonParser.toJson(new JsonNull());
        }

    }

}
