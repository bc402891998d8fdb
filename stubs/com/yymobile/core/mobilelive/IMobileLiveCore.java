// Stand-in for the host's mobile-live service: the signed-in user is not broadcasting.
package com.yymobile.core.mobilelive;

public interface IMobileLiveCore {
    boolean isLoginUserMobileLive();

    class NotLive implements IMobileLiveCore {
        @Override
        public boolean isLoginUserMobileLive() {
            return false;
        }
    }
}
