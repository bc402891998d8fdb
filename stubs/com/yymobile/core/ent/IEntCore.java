// Stand-in for the host's ent (YYP protocol) service: it records each request and answers it, on the
// stream the caller subscribed to, with the response set for its type (answer), else with an empty
// response, which carries no header.
package com.yymobile.core.ent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface IEntCore {
    <T> Flowable<T> sendAsFlowable(Class<T> rspClass, Object req);

    <T> Single<T> sendAsSingle(Class<T> rspClass, Object req);

    class Server implements IEntCore {
        /** The requests sent, in order. */
        public final List<Object> requests = new CopyOnWriteArrayList<>();
        private final Map<Class<?>, Object> answers = new ConcurrentHashMap<>();

        @Override
        public <T> Flowable<T> sendAsFlowable(Class<T> rspClass, Object req) {
            return sendAsSingle(rspClass, req).toFlowable();
        }

        /** Sets the server's answer to the requests answered with rspClass (null: an empty response again). */
        public <T> void answer(Class<T> rspClass, T rsp) {
            if (rsp == null) {
                answers.remove(rspClass);
            } else {
                answers.put(rspClass, rsp);
            }
        }

        @Override
        public <T> Single<T> sendAsSingle(Class<T> rspClass, Object req) {
            requests.add(req);
            Object rsp = answers.get(rspClass);
            try {
                return Single.just(rspClass.cast(rsp != null ? rsp : rspClass.getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                return Single.error(e);
            }
        }
    }
}
