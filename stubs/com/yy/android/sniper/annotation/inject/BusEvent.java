// Replacement of the host's event-injection library: marks a one-parameter RxBus subscriber method;
// sync = true delivers on the posting thread, otherwise on the main thread.
package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BusEvent {
    boolean sync() default false;
}
