// Stand-in for the host's user service: a user profile.
package com.yymobile.core.user;

public class UserInfo {
    public long yyId;
    public int credits;
    public String reserve1;
    public String nickName;
    public String iconUrl;
    public String iconUrl_100_100;
    public String iconUrl_144_144;
    public String iconUrl_640_640;
}
