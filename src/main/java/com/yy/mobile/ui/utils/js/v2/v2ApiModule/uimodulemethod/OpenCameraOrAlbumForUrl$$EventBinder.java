/*
 * Connects one OpenCameraOrAlbumForUrl instance to upload-end events on RxBus. bindEvent
 * subscribes the target's onUploadEnd, and unBindEvent disposes every subscription made so far.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onUploadEnd_EventArgs;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscribes OpenCameraOrAlbumForUrl's @BusEvent(sync = true) method to RxBus, delivered on the posting thread, until unBindEvent.
 */
public class OpenCameraOrAlbumForUrl$$EventBinder implements EventBinder {
    /**
     * Collects each subscription that bindEvent makes. clear() disposes them but leaves the
     * container usable, so the same binder can bind again.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final OpenCameraOrAlbumForUrl listener = (OpenCameraOrAlbumForUrl) target;
        subscriptions.add(RxBus.getDefault().register(IWebViewClient_onUploadEnd_EventArgs.class)
                .subscribe(listener::onUploadEnd, e -> MLog.error("OpenCameraOrAlbumForUrl$$EventBinder", e)));
    }

    @Override
    public void unBindEvent() {
        subscriptions.clear();
    }
}
