/*
 * Binds a BindPhone instance to the RxBus phone-bind-state event. bindEvent casts the target and
 * subscribes its handler on the posting thread, and unBindEvent drops every subscription made so
 * far.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IProfileClient_onJsCallBackPhoneBindState_EventArgs;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscribes BindPhone's @BusEvent(sync = true) method to RxBus, delivered on the posting thread, until unBindEvent.
 */
public class BindPhone$$EventBinder implements EventBinder {
    /**
     * Holds the current binding. clear() in unBindEvent disposes the subscriptions but leaves the
     * container usable, so bindEvent can run again later.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final BindPhone listener = (BindPhone) target;
        subscriptions.add(RxBus.getDefault().register(IProfileClient_onJsCallBackPhoneBindState_EventArgs.class)
                .subscribe(listener::onJsCallBackPhoneBindState, e -> MLog.error("BindPhone$$EventBinder", e)));
    }

    @Override
    public void unBindEvent() {
        subscriptions.clear();
    }
}
