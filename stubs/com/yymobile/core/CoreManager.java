// Stand-in for the host's core registry (see ICoreManagerBase).
package com.yymobile.core;

import com.yymobile.core.media.IMediaCore;
import com.yymobile.core.user.IUserCore;

public class CoreManager extends ICoreManagerBase {

    public static IUserCore getUserCore() {
        return getCore(IUserCore.class);
    }

    public static IMediaCore getMediaCore() {
        return getCore(IMediaCore.class);
    }
}
