package com.netflix.mediaclient.servicemgr.interface_.user;

/**
 * The signed-in account's user, as the user agent keeps it (implemented by {@code profiles.UserGuid}).
 */
public interface User {
    String getUserGuid();

    String getProfileName();
}
