package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.android.app.Status;

/** Answer of the user agent's sign-in, sign-out and profile-selection calls. */
public interface UserAgentCallback {
    void onLoginComplete(Status status, String userId, String profileName);

    void onLogoutComplete(Status status, String message);

    void onProfileChangeComplete(Status status, String profileGuid, String profileName, String message);
}
