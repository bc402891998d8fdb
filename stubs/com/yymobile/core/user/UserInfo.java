// Stand-in for the host's user service: a user profile.
package com.yymobile.core.user;

public class UserInfo {
    public long yyId;
}
