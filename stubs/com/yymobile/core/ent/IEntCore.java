// Stand-in for the host's ent (YYP protocol) service: it records each request; no protocol server is
// reachable, so each request is answered with an error on the stream the caller subscribed to.
package com.yymobile.core.ent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Flowable;

public interface IEntCore {
    <T> Flowable<T> sendAsFlowable(Class<T> rspClass, Object req);

    class Server implements IEntCore {
        /** The requests sent, in order. */
        public final List<Object> requests = new CopyOnWriteArrayList<>();

        @Override
        public <T> Flowable<T> sendAsFlowable(Class<T> rspClass, Object req) {
            requests.add(req);
            return Flowable.error(new IllegalStateException("no server answers " + rspClass.getSimpleName()));
        }
    }
}
