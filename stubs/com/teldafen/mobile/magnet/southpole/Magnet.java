// Stand-in for the sign-in framework: holds the login-state listeners; nobody logs in, so none is called.
package com.teldafen.mobile.magnet.southpole;

import com.teldafen.mobile.magnet.core.login.AuthStateListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Magnet {
    private static final List<AuthStateListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addStateListener(AuthStateListener listener) {
        LISTENERS.add(listener);
    }
}
