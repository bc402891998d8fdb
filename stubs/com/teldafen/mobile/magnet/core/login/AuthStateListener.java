// Stand-in for the sign-in framework's login-state listener.
package com.teldafen.mobile.magnet.core.login;

import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent;

public interface AuthStateListener {
    void onNamedLogin(LoginSuccessEvent info);
}
