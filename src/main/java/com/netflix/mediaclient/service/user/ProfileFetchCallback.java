/*
 * Receives the result of a profile fetch started for an SsoTokenStore: success logs the returned
 * string with the store's package name and hands it to saveSsoToken, and failure only logs the
 * status.
 */
package com.netflix.mediaclient.service.user;

import app.login.ProfileFetchListener;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

class ProfileFetchCallback implements ProfileFetchListener {
    static String failureLogMessage;
    static String logTag;
    static String successLogMessage;
    final SsoTokenStore owner;

    public ProfileFetchCallback(SsoTokenStore ssoTokenStore) {
        this.owner = ssoTokenStore;
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        successLogMessage = CachedUserRegistry.decryptString("");
        logTag = CachedUserRegistry.decryptString("");
        failureLogMessage = CachedUserRegistry.decryptString("");
    }

    @Override
    public void onFailure(Status status) {
        Log.errorFormat(logTag, failureLogMessage, this.owner.packageName, status);
    }

    @Override
    public void onSuccess(String result) {
        Log.debugFormat(logTag, successLogMessage, this.owner.packageName, result);
        // The fetched string is saved as the owner's SSO token, the same step
        // SsoTokenFetchCallback takes on success.
        this.owner.saveSsoToken(result);
    }

    static {
        initStrings(false);
    }
}
