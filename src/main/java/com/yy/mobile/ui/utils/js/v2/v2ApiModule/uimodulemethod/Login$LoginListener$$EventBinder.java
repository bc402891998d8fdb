/*
 * Binds a Login.LoginListener to three RxBus sign-in events (succeed, fail and cancel) with one
 * subscription each. Every event is moved to the main thread before the matching handler runs, and
 * unBindEvent disposes all three.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginCancel_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Subscribes Login.LoginListener's @BusEvent methods to RxBus, delivered on the main thread, until unBindEvent.
 */
public class Login$LoginListener$$EventBinder implements EventBinder {
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final Login.LoginListener listener = (Login.LoginListener) target;
        // observeOn queues delivery on the main looper, so a handler runs after the post that
        // raised it, even when that post happens on the main thread.
        subscriptions.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLoginSucceed, e -> MLog.error("Login$LoginListener$$EventBinder", e)));
        subscriptions.add(RxBus.getDefault().register(IAuthClient_onLoginFail_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLoginFail, e -> MLog.error("Login$LoginListener$$EventBinder", e)));
        subscriptions.add(RxBus.getDefault().register(IAuthClient_onLoginCancel_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLoginCancel, e -> MLog.error("Login$LoginListener$$EventBinder", e)));
    }

    @Override
    public void unBindEvent() {
        // clear() leaves the container usable, so the same binder can bind again after this.
        subscriptions.clear();
    }
}
