/*
 * Lets a page pick a photo and receive upload URLs through ui.openCameraOrAlbumForUrl. Each call
 * with an Activity queues its callback, starts PhotoUtils.takePhoto and shows an uploading
 * progress dialog. When an upload-end bus event arrives, the dialog is dismissed and the URLs go
 * to the oldest queued callback, which is then removed. The constructor registers the object with
 * ICoreManagerBase and release unregisters it. onEventBind must run before upload-end events can
 * be delivered.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.plugin.main.events.IWebViewClient_onUploadEnd_EventArgs;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.dialog.ProgressDialog;
import com.yy.mobile.util.PhotoUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yymobile.core.ICoreManagerBase;

import java.util.ArrayList;
import java.util.List;

public class OpenCameraOrAlbumForUrl implements JsLifecycleProvider, EventCompat {

    private static final String TAG = "OpenCameraOrAlbumForUrl";

    /**
     * This is a FIFO list of waiting callbacks, created on first use. Each upload end serves the
     * head, so callbacks are matched to uploads purely by arrival order. A null callback is queued
     * too and still takes a slot.
     */
    private List<IApiModule.IJSCallback> mOnePieceAlbumForUrlCallbacks;
    private EventBinder mOpenCameraOrAlbumForUrlSniperEventBinder;

    public OpenCameraOrAlbumForUrl() {
        ICoreManagerBase.addClient(this);
    }

    @JsMethod(module = "ui", methodName = "openCameraOrAlbumForUrl", description = "跳转到相册页面")
    public boolean openCameraOrAlbumForUrl(
            @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback,
            @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context context) {
        // A null or non-Activity context opens no picker: it fails at once with false, and the
        // callback is not queued.
        if (!(context instanceof Activity)) {
            if (callback != null) {
                callback.invokeCallback(JsonParser.toJson(false));
            }
            return false;
        }

        if (mOnePieceAlbumForUrlCallbacks == null) {
            mOnePieceAlbumForUrlCallbacks = new ArrayList<>();
        }
        mOnePieceAlbumForUrlCallbacks.add(callback);

        if (context instanceof Activity) {
            PhotoUtils.takePhoto((Activity) context, null, 1010, 3, 2, null);
        }

        // The progress dialog appears right after the picker is launched and stays until
        // onUploadEnd dismisses it.
        DialogLinkManager dialogLinkManager = JsMethodUtil.getDialogLinkManager(context);
        ProgressDialog progressDialog = new ProgressDialog("正在上传中...", false, false, 0, null);
        dialogLinkManager.showDialog(progressDialog);
        return true;
    }

    @BusEvent(sync = true)
    public void onUploadEnd(IWebViewClient_onUploadEnd_EventArgs busEventArgs) {
        // The dialog manager is fetched here with a null context, unlike the call that showed the
        // dialog. The dialog is dismissed only if one is showing.
        DialogLinkManager dialogLinkManager = JsMethodUtil.getDialogLinkManager(null);
        if (dialogLinkManager.isDialogShowing()) {
            dialogLinkManager.dismissDialog();
        }

        List<String> urls = busEventArgs.getUrls();
        onUploadEnd(urls);
    }

    public void onUploadEnd(List<String> urls) {
        // With no waiting callback, the URLs are dropped. For example, if two calls queue A and
        // then B, the first upload end sends its URLs to A and removes it, and the second goes to
        // B.
        if (mOnePieceAlbumForUrlCallbacks != null && mOnePieceAlbumForUrlCallbacks.size() > 0) {
            JsMethodUtil.onCallBackWrap(urls, mOnePieceAlbumForUrlCallbacks.get(0));
            mOnePieceAlbumForUrlCallbacks.remove(0);
        }
    }

    @Override
    public void onEventBind() {
        if (mOpenCameraOrAlbumForUrlSniperEventBinder == null) {
            // The generated binder is created once and reused across bind and unbind cycles.
            mOpenCameraOrAlbumForUrlSniperEventBinder = new OpenCameraOrAlbumForUrl$$EventBinder();
        }
        mOpenCameraOrAlbumForUrlSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        // Unbinding before any bind does nothing, since the binder is still null.
        if (mOpenCameraOrAlbumForUrlSniperEventBinder != null) {
            mOpenCameraOrAlbumForUrlSniperEventBinder.unBindEvent();
        }
    }

    @Override
    public void release() {
        // This reverses the addClient call in the constructor; any queued callbacks are left as
        // they are.
        ICoreManagerBase.removeClient(this);
    }
}
