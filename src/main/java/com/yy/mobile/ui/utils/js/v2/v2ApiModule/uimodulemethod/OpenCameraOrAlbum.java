/*
 * Exposes ui.openCameraOrAlbum to JavaScript by passing its params, Context and callback straight
 * to invoke, inherited from OpenCameraOrAlbumCommon, and returning its string result.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenCameraOrAlbum extends OpenCameraOrAlbumCommon {

    private static final String TAG = "OpenCameraOrAlbum";

    @JsMethod(module = "ui", methodName = "openCameraOrAlbum", description = "打开相机、相册页面")
    public String openCameraOrAlbum(@Param(type = ParamType.JSON_PARAM) String params,
                                    @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context,
                                    @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        // All behaviour, including how a null context or callback is treated, is decided by the
        // inherited invoke.
        return invoke(params, context, jsCallback);
    }

}
