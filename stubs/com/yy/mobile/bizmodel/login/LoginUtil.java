// Stand-in for the host's sign-in service: nobody is logged in.
package com.yy.mobile.bizmodel.login;

public class LoginUtil {

    /** 0: not logged in. */
    public static long getUid() {
        return 0;
    }

    /** The union (partner) account's open id; null when not logged in. */
    public static String getUnionOpenId() {
        return null;
    }
}
