/*
 * Connects a YYPService to two RxBus event types. Broadcasts go to onBroadcastReceived, and
 * messages received without a target go to onUnKnownProtocolReceived. Both streams switch to the
 * Android main thread before delivery, so the handlers run there and the posting thread does not
 * wait for them. unBindEvent disposes both subscriptions and keeps the binder reusable.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IEntClient_onReceiveWithOutTarget_EventArgs;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ent.event.IEntClient_onBroadcast_EventArgs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscribes YYPService's @BusEvent methods to RxBus, delivered on the main thread, until unBindEvent.
 */
public class YYPService$$EventBinder implements EventBinder {
    /**
     * Holds both subscriptions so that a single clear() stops them together.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final YYPService service = (YYPService) target;
        subscriptions.add(RxBus.getDefault().register(IEntClient_onBroadcast_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(service::onBroadcastReceived, e -> MLog.error("YYPService$$EventBinder", e)));
        subscriptions.add(RxBus.getDefault().register(IEntClient_onReceiveWithOutTarget_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(service::onUnKnownProtocolReceived, e -> MLog.error("YYPService$$EventBinder", e)));
    }

    @Override
    public void unBindEvent() {
        subscriptions.clear();
    }
}
