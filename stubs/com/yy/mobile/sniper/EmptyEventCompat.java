// Replacement of the host's event-injection library: an EventCompat with empty bind/unbind hooks.
package com.yy.mobile.sniper;

import com.yy.android.sniper.api.event.EventCompat;

public class EmptyEventCompat implements EventCompat {
    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}
