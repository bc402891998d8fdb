/*
 * Reads a JSON environment-settings file from external storage and applies it to the app's
 * environment singletons. startCheck subscribes on the IO scheduler to an Observable that parses
 * the file into EnvSettingInfo, then hands each result to save. save turns each field's value of 1
 * or 2 into a production or test choice for URIs, service, the SDK config file, the appid channel
 * and hiido. The SDK config file sits beside the settings file under the yysdk folder.
 */
package com.yy.mobile.ui.utils

import android.os.Environment

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.yy.mobile.ui.setting.EnvSettingActivity
import com.yy.mobile.uniondif.LiveKitAppidManager
import com.yy.mobile.uniondif.SignalAPConfigManager
import com.yy.mobile.util.FileUtil
import com.yy.mobile.util.log.MLog
import com.yymobile.core.BaseEnv
import com.yymobile.core.Env
import com.yymobile.core.EnvUriSetting

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class EnvManager {

    /**
     * Keeps the current check's subscription so that the next startCheck can dispose of it first.
     */
    var disposable: Disposable? = null

    companion object {
        const val SETTING_FILE_NAME = "vivo_evn_setting.json"
        const val YY_SDK_PATH = "yysdk"

    }

    /**
     * Returns the external storage root path, or null when storage is not mounted.
     */
    private fun getSDPath(): String? {
        var sdDir: File? = null
        val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED //判断sd卡是否存在
        if (sdCardExist) {
            MLog.info("EnvManager", "sdCardExist = $sdCardExist")
            sdDir = Environment.getExternalStorageDirectory()//获取跟目录
        }
        return sdDir?.toString()
    }

    /**
     * Emits at most one parsed EnvSettingInfo and then completes. Unmounted storage, a missing
     * file or an empty file complete without emitting anything, and any exception is sent as an
     * error.
     */
    private fun getEnvSettingInfoForSDcard(): Observable<EnvSettingInfo> {
        return Observable.create<EnvSettingInfo> { emitter ->
            try {
                val sdPath = getSDPath()
                if (!sdPath.isNullOrEmpty()) {
                    // For example, with a root of /sdcard this becomes
                    // /sdcard/yysdk/vivo_evn_setting.json.
                    val jsonFileName = "${sdPath}/${YY_SDK_PATH}/$SETTING_FILE_NAME"
                    val jsonFile = File(jsonFileName)
                    if (jsonFile.exists()) {
                        val data = FileUtil.readBytes(jsonFile)
                        if (data != null && data.isNotEmpty()) {
                            val jsonStr = String(data)
                            val result =
                                Gson().fromJson<EnvSettingInfo>(
                                    jsonStr,
                                    EnvSettingInfo::class.java
                                )
                            emitter.onNext(result)
                        }
                    }
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
            emitter.onComplete()
        }
    }


    fun startCheck() {
        // Disposing first means repeated calls leave only one read subscribed.
        disposable?.dispose()
        // There is no observeOn, so save also runs on the IO thread that performed the read.
        disposable = getEnvSettingInfoForSDcard().subscribeOn(Schedulers.io()).subscribe({ rsp ->
            MLog.info("EnvManager", "rsp ${Gson().toJson(rsp)}")
            save(rsp)
        }, {
            MLog.error("EnvManager", "startCheck", it)
        }, {

        })
    }

    /**
     * Each field acts only on 1 or 2. A null or any other value leaves that setting unchanged, so
     * a file can switch just some of the settings.
     */
    private fun save(envSettingInfo: EnvSettingInfo) {
        if (envSettingInfo.uri == 1) {
            Env.instance().uriSetting = EnvUriSetting.Product
        } else if (envSettingInfo.uri == 2) {
            Env.instance().uriSetting = EnvUriSetting.Test
        }

        // Choosing the service also sets the signal AP config: empty for production and the test
        // string for test.
        if (envSettingInfo.svc == 1) {
            Env.instance().setSvcSetting(
                BaseEnv.SvcSetting.Product,
                BaseEnv.SvcFlavorSetting.VIVO
            )

            SignalAPConfigManager.setSignalApConfig("")
        } else if (envSettingInfo.svc == 2) {
            Env.instance()
                .setSvcSetting(BaseEnv.SvcSetting.Test, BaseEnv.SvcFlavorSetting.VIVO)
            SignalAPConfigManager.setSignalApConfig(EnvSettingActivity.mYYsdkTestString)
        }

        // A value of 1 removes the SDK config file and 2 writes the test string into it.
        if (envSettingInfo.yysdk == 1) {
            delYYSDKEnt()
        } else if (envSettingInfo.yysdk == 2) {
            saveYYSDKEnt(EnvSettingActivity.mYYsdkTestString)
        }

        if (envSettingInfo.appid == 1) {
            LiveKitAppidManager.setCurChannel(LiveKitAppidManager.CHANNEL.VIVOPRODUCT)
        } else if (envSettingInfo.appid == 2) {
            LiveKitAppidManager.setCurChannel(LiveKitAppidManager.CHANNEL.VIVOTEST)
        }

        if (envSettingInfo.hiido == 1) {
            Env.instance().setHiidoEnv(1)
        } else if (envSettingInfo.hiido == 2) {
            Env.instance().setHiidoEnv(2)
        }
    }


    /**
     * Writes only when data is non-empty, storage is mounted and the config file does not exist
     * yet, so an existing file is never overwritten.
     */
    private fun saveYYSDKEnt(data: String) {
        if (!data.isNullOrEmpty()) {
            val sdPath = getSDPath()
            val isSdkConfigExist = sdPath?.let {
                val filepath = "${sdPath}/${YY_SDK_PATH}/${EnvSettingActivity.mYYSdkConfigPath}"
                FileUtil.isFileExist(filepath)
            } ?: run {
                false
            }
            if (!sdPath.isNullOrEmpty() && !isSdkConfigExist) {
                val path = "${sdPath}/${YY_SDK_PATH}"
                FileUtil.writeBytes(path, EnvSettingActivity.mYYSdkConfigPath, data.toByteArray())
            }
        }
    }

    /**
     * Deletes the SDK config file under yysdk only when storage is mounted and the file exists.
     */
    private fun delYYSDKEnt() {
        val sdPath = getSDPath()
        if (!sdPath.isNullOrEmpty()) {
            val isSdkConfigExist = sdPath?.let {
                val filepath = "${sdPath}/${YY_SDK_PATH}/${EnvSettingActivity.mYYSdkConfigPath}"
                FileUtil.isFileExist(filepath)
            } ?: run {
                false
            }
            if (isSdkConfigExist) {
                FileUtil.deleteFile(
                    "${sdPath}/${YY_SDK_PATH}",
                    EnvSettingActivity.mYYSdkConfigPath
                )
            }
        }

    }


    /**
     * Gson target for the settings file. Every field is nullable, so a key missing from the JSON
     * stays null and save skips it.
     */
    class EnvSettingInfo {
        @SerializedName("uri")
        var uri: Int? = null

        @SerializedName("svc")
        var svc: Int? = null

        @SerializedName("yysdk")
        var yysdk: Int? = null

        @SerializedName("appid")
        var appid: Int? = null

        @SerializedName("hiido")
        var hiido: Int? = null
    }
}
