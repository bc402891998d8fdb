// Stand-in for the sign-in framework's named-login notification.
package com.teldafen.mobile.magnet.core.repo;

public class LoginSuccessEvent {
}
