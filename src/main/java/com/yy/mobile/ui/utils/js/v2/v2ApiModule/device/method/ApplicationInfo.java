/*
 * Answers device-module page calls about the app and the system. Each @JsMethod reads one value or
 * gives a fixed true. The values are the version name, build number, system name and release,
 * network state, server environment, hdid and application id. The method passes the value to
 * Carrier.reply, which turns it into JSON, hands it quoted to the callback when there is one, and
 * returns the same JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.pluginunionmain.BuildConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.DeviceJsUtil;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.Env;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.statistic.IHiidoStatisticCore;

import static com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier.reply;

/**
 * 获取应用与系统的一些信息
 */
public class ApplicationInfo {
    private static final String TAG = "ApplicationInfo";

    @JsMethod(module = "device", methodName = "appVersion", description = "获取应用版本号")
    public String appVersion(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        return reply(callback, VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameFor3GReq());
    }

    @JsMethod(module = "device", methodName = "appBuild", description = "获取应用构建号")
    public String appBuild(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Stays 0 when the package lookup fails, so the page then gets 0 rather than an error.
        long build = 0;
        Context context = BasicConfig.getInstance().getAppContext();
        try {
            // getLongVersionCode exists from API level 28 and puts versionCodeMajor in the high 32
            // bits, so with no major set it equals versionCode, for example 1234.
            build = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // Logged rather than thrown so the call still answers.
            MLog.error(TAG, e);
        }
        return reply(callback, build);
    }

    @JsMethod(module = "device", methodName = "systemName", description = "获取系统名称")
    public String systemName(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        return reply(callback, "Android");
    }

    @JsMethod(module = "device", methodName = "systemVersion", description = "获取系统版本")
    public String systemVersion(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Build.VERSION.RELEASE is the user-visible release string, for example "10".
        return reply(callback, Build.VERSION.RELEASE);
    }

    @JsMethod(module = "device", methodName = "isMobileYY", description = "是否手机YY客户端")
    public String isMobileYY(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // Answers true on every call, whatever the device.
        return reply(callback, true);
    }

    @JsMethod(module = "device", methodName = "networkStatus", description = "获取网络状态")
    public String networkStatus(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // One of the DeviceJsUtil NET_ codes, for example 1 on Wi-Fi and 0 with no connected
        // network.
        return reply(callback, DeviceJsUtil.getNetState());
    }

    @JsMethod(module = "device", methodName = "environment", description = "获取服务器环境")
    public String environment(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        return reply(callback, Env.instance().getUriSetting());
    }

    @JsMethod(module = "device", methodName = "isMobileOnePiece", description = "是否OnePiece客户端")
    public String isMobileOnePiece(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        return reply(callback, true);
    }

    @JsMethod(module = "device", methodName = "hdid", description = "获取设备hdid")
    public String hdid(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        return reply(callback, ICoreManagerBase.getCore(IHiidoStatisticCore.class).getHdid());
    }

    @JsMethod(module = "device", methodName = "getAppId", description = "获取应用ID")
    public String getAppId(@Param(type = ParamType.JS_CALLBACK) final IApiModule.IJSCallback callback) {
        // BuildConfig.APPLICATION_ID is fixed when this module is built, not read from the running
        // device.
        return reply(callback, BuildConfig.APPLICATION_ID);
    }
}
