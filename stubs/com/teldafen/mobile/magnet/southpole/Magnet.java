// Stand-in for the sign-in framework: nobody logs in, so a login-state listener is never called and need not be kept.
package com.teldafen.mobile.magnet.southpole;

import com.teldafen.mobile.magnet.core.login.AuthStateListener;

public class Magnet {

    public static void addStateListener(AuthStateListener listener) {
    }
}
