// Replacement of the host's event-injection library: an object that binds and unbinds its bus subscriptions.
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
