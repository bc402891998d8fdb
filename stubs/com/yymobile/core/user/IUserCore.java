// Stand-in for the host's user service: cached user profiles; by default none is cached.
package com.yymobile.core.user;

public interface IUserCore {
    UserInfo getCacheUserInfoByUid(long uid);

    class NoCachedUsers implements IUserCore {
        @Override
        public UserInfo getCacheUserInfoByUid(long uid) {
            return null;
        }
    }
}
