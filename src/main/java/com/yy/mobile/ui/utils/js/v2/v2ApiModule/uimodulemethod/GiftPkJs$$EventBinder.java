/*
 * Binds a GiftPkJs instance to the RxBus onCallStopGiftPkRsp event. bindEvent subscribes its
 * handler on the posting thread, and unBindEvent disposes every subscription.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onCallStopGiftPkRsp_EventArgs;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscribes GiftPkJs's @BusEvent(sync = true) method to RxBus, delivered on the posting thread, until unBindEvent.
 */
public class GiftPkJs$$EventBinder implements EventBinder {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final GiftPkJs listener = (GiftPkJs) target;
        // Calling bindEvent again before unBindEvent adds a second subscription, and each event
        // then reaches the handler twice.
        subscriptions.add(RxBus.getDefault().register(IAuthClient_onCallStopGiftPkRsp_EventArgs.class)
                .subscribe(listener::onCallStopGiftPkRsp, e -> MLog.error("GiftPkJs$$EventBinder", e)));
    }

    @Override
    public void unBindEvent() {
        subscriptions.clear();
    }
}
