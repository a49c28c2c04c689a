package com.netflix.cl.model.game;

/** Values of the client-logging field PlayerIdentityServiceStatus. */
public enum PlayerIdentityServiceStatus {
    errorUnknown,
    ok,
    errorPlatformNotInitialized,
    errorNetwork,
    errorLimitExceeded
}
