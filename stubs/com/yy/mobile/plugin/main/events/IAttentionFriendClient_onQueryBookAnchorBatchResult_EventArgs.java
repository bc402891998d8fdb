// Stand-in for the host's events: the answer to a batch follow-state query of the user anchorUid.
package com.yy.mobile.plugin.main.events;

import java.util.Map;

public class IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs {
    private final long anchorUid;
    private final Map<Long, Boolean> friendList;

    public IAttentionFriendClient_onQueryBookAnchorBatchResult_EventArgs(long anchorUid, Map<Long, Boolean> friendList) {
        this.anchorUid = anchorUid;
        this.friendList = friendList;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public Map<Long, Boolean> getFriendList() {
        return friendList;
    }
}
