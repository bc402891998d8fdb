// Stand-in for the host's follow (subscribe) server: it holds who follows whom. A follow needs a
// signed-in user; a batch query is answered on the main thread through the RxBus event
// IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs, latencyMillis after it was sent.
package com.yymobile.core.subscribe;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;

public interface ISubscribeCore {
    void queryBookAnchorBatchReqNoCache(long uid, List<Long> anchorUids);

    Completable subscribeObservable(long anchorUid);

    class Server implements ISubscribeCore {
        /** The anchors each user follows, by user uid. */
        public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
        /** How long the server takes to answer a query. */
        public volatile long latencyMillis;

        @Override
        public void queryBookAnchorBatchReqNoCache(long uid, List<Long> anchorUids) {
            Set<Long> followed = followsOf(uid);
            Map<Long, Boolean> answer = new HashMap<>();
            for (Long anchorUid : anchorUids) {
                answer.put(anchorUid, followed.contains(anchorUid));
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> RxBus.getDefault()
                    .post(new IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(uid, answer)), latencyMillis);
        }

        @Override
        public Completable subscribeObservable(long anchorUid) {
            return Completable.fromAction(() -> {
                if (!LoginUtil.isLogined()) {
                    throw new IllegalStateException("not logged in");
                }
                followsOf(LoginUtil.getUid()).add(anchorUid);
            });
        }

        private Set<Long> followsOf(long uid) {
            return follows.computeIfAbsent(uid, k -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
        }
    }
}
