// Replacement of the host's event-injection library: binds a target's @BusEvent methods to RxBus and unbinds them.
package com.yy.android.sniper.api.event;

public interface EventBinder {
    void bindEvent(Object target);

    void unBindEvent();
}
