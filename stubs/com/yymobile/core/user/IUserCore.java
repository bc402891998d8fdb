// Stand-in for the host's user service: cached user profiles; by default none is cached.
package com.yymobile.core.user;

import com.yy.mobile.bizmodel.login.LoginUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface IUserCore {
    UserInfo getCacheUserInfoByUid(long uid);

    UserInfo getCacheLoginUserInfo();

    class UserCache implements IUserCore {
        /** The cached profiles by uid; the host fills it as profiles arrive. */
        public final Map<Long, UserInfo> users = new ConcurrentHashMap<>();

        @Override
        public UserInfo getCacheUserInfoByUid(long uid) {
            return users.get(uid);
        }

        @Override
        public UserInfo getCacheLoginUserInfo() {
            return users.get(LoginUtil.getUid());
        }
    }
}
