/*
 * Opens the system camera, the image picker or an image content chooser for a web page after a
 * permission check. The call first requires an Activity context. It then reads a numeric type from
 * the parameter, asks the permission core for the needed permissions and starts the matching
 * intent once they are granted. The callback and return value are produced immediately, so they
 * report only whether the request was dispatched, not whether the user granted access or picked an
 * image.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore

import com.duowan.mobile.jsannotation.JsMethod
import com.duowan.mobile.jsannotation.Param
import com.duowan.mobile.jsannotation.ParamType
import com.yy.mobile.permission.AndroidPermission
import com.yy.mobile.util.javascript.ResultData
import com.yy.mobile.util.javascript.apiModule.IApiModule
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase

import org.json.JSONException
import org.json.JSONObject

/**
 * 打开相机/打开本地相册
 */
open class OpenCameraOrAlbumCommon {

    companion object {
        private const val TAG = "OpenCameraOrAlbumCommon"
    }

    @JsMethod(module = "ui", methodName = "openCameraOrAlbumCommon", description = "专门提供给人工客服页面打开相机、相册使用")
    fun invoke(@Param(type = ParamType.JSON_PARAM) param: String,
               @Param(type = ParamType.CROSS_PROCESS_CONTEXT) context: Context?,
               @Param(type = ParamType.JS_CALLBACK) callback: IApiModule.IJSCallback?): String {
        MLog.info(TAG, "shobal openCameraOrAlbumCommon")
        val resultData = ResultData<String>()
        val andPermission: AndroidPermission = ICoreManagerBase.getCore(AndroidPermission::class.java)
        // A null context also fails this check, so the call answers with code -1 and starts
        // nothing.
        if (context !is Activity) {
            MLog.error(TAG, "stop invoke openCameraOrAlbumCommon ,contextHolder is null.")
            resultData.code = -1
            callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
            return JsonParser.toJson(resultData)
        }
        // 参数可以是纯数字，也可以是 {"type": n} 形式的 JSON
        var type = param.toIntOrNull() ?: -1
        // A plain number such as "2" gives type 2 directly. For {"type":3} the number parse fails,
        // so the JSON branch reads 3. A JSON object without "type" yields 0 from optInt, and text
        // that is neither a number nor JSON leaves -1; both cases fall to the error branch.
        if (type == -1) {
            try {
                val pramObj = JSONObject(param)
                type = pramObj.optInt("type")
            } catch (e: JSONException) {
                MLog.error(TAG, "stop invoke openCameraOrAlbumCommon,invalid error=$e")
            }
        }
        when (type) {
            // Type 1 needs camera permission plus both storage permissions. A denial is only
            // logged and does not change the result sent back.
            1 -> {
                //打开相机、相册都需要权限检查
                andPermission.checkPermission(context, listOf(
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        { context.startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) },
                        { MLog.info(TAG, "camera permission denied") })
            }
            2 -> {
                //打开相机、相册都需要权限检查
                andPermission.checkPermission(context, listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        { context.startActivity(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) },
                        { MLog.info(TAG, "album permission denied") })
            }
            3 -> {
                andPermission.checkPermission(context, listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        { context.startActivity(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) },
                        { MLog.info(TAG, "album permission denied") })
            }
            else -> {
                MLog.error(TAG, "stop invoke openCameraOrAlbumCommon,type not found.")
                // Only unknown types set an error code and message here; the three handled types
                // leave resultData as it was constructed.
                resultData.code = -1
                resultData.data = "stop invoke openCameraOrAlbumCommon,type not found."
            }
        }
        callback?.invokeCallback("'${JsonParser.toJson(resultData)}'")
        return JsonParser.toJson(resultData)
    }

}
