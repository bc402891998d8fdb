// Stand-in for the host's sign-in SDK: the device-data string and the signed-in user's web ticket,
// both empty until the sign-in SDK provides them.
package com.yy.mobile.sdkwrapper.login;

public interface LoginProtocol {
    String getDeviceData();

    String getWebToken();

    class Factory {
        private static final SignIn INSTANCE = new SignIn();

        public static LoginProtocol get() {
            return INSTANCE;
        }
    }

    class SignIn implements LoginProtocol {
        public volatile String deviceData = "";
        public volatile String webToken = "";

        @Override
        public String getDeviceData() {
            return deviceData;
        }

        @Override
        public String getWebToken() {
            return webToken;
        }
    }
}
