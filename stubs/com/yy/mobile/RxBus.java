// Replacement of the host's event bus on RxJava 2: delivers each posted object to the subscribers of its type.
package com.yy.mobile;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** The objects of the given type that are posted from now on, delivered on the posting thread. */
    public <T> Observable<T> register(Class<T> type) {
        return bus.ofType(type);
    }
}
