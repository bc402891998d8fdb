// Stand-in for the host's UDB auth SDK: it holds no token.
package com.yy.udbauth;

public class AuthSDK {

    public static String getToken(String appId) {
        return "";
    }
}
