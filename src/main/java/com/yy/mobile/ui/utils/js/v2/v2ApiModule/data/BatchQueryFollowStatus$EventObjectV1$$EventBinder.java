/*
 * Connects a BatchQueryFollowStatus.EventObjectV1 listener to batch follow-query results on RxBus:
 * bindEvent casts the target and subscribes its handler, and unBindEvent disposes every
 * subscription made so far.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscribes BatchQueryFollowStatus.EventObjectV1's @BusEvent(sync = true) method to RxBus, delivered on the
 * posting thread, until unBindEvent.
 */
public class BatchQueryFollowStatus$EventObjectV1$$EventBinder implements EventBinder {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final BatchQueryFollowStatus.EventObjectV1 listener = (BatchQueryFollowStatus.EventObjectV1) target;
        // Each bind adds a subscription, so binding twice delivers each event twice; an error in
        // the handler is logged and ends that subscription.
        subscriptions.add(RxBus.getDefault().register(IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs.class)
                .subscribe(listener::onQueryBookAnchorBatchResult, e -> MLog.error("BatchQueryFollowStatus", e)));
    }

    @Override
    public void unBindEvent() {
        subscriptions.clear();
    }
}
