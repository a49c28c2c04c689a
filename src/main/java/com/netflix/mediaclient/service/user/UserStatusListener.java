package com.netflix.mediaclient.service.user;

/**
 * Told of the user agent's changes: sign-in, sign-out, profile load, change and readiness.
 * Every method has an empty default, so a listener overrides only what it needs.
 */
public interface UserStatusListener {
    default void onLogin() {
    }

    default void onLogout(UserAgent.LogoutReason logoutReason) {
    }

    default void onProfileLoad(boolean success) {
    }

    default void onProfileChange(boolean success) {
    }

    default void onProfileReady() {
    }
}
