// Replacement of the host's RxJava helpers.
package com.yy.mobile.util;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class RxUtils {
    /** An onError consumer that logs the error under the tag. */
    public static Consumer<Throwable> errorConsumer(final String tag) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                MLog.error(tag, t);
            }
        };
    }
}
