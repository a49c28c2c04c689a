/*
 * Receives the result of exchanging a stored SSO token for an SsoTokenStore. Success saves the
 * returned token. Failure is sorted by the status code's enum ordinal, and one case clears the
 * saved token and falls back to a profile fetch whose ProfileFetchCallback may save a new one.
 */
package com.netflix.mediaclient.service.user;

import app.agent.AgentBase;
import app.login.ProfileFetchTask;
import app.login.SsoTokenFetchListener;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

class SsoTokenFetchCallback implements SsoTokenFetchListener {
    static String errorLogMessage;
    static String logTag;
    static String otherFailureLogMessage;
    static String retryLogMessage;
    static String successLogMessage;
    final SsoTokenStore owner;

    public SsoTokenFetchCallback(SsoTokenStore ssoTokenStore) {
        this.owner = ssoTokenStore;
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        errorLogMessage = CachedUserRegistry.decryptString("");
        successLogMessage = CachedUserRegistry.decryptString("");
        retryLogMessage = CachedUserRegistry.decryptString("");
        logTag = CachedUserRegistry.decryptString("");
        otherFailureLogMessage = CachedUserRegistry.decryptString("");
    }

    @Override
    public void onFailure(Status status) {
        int ordinal = status.getStatusCode().ordinal();
        // Ordinal 79 clears the stored token before the fallback fetch starts, ordinal 80 only
        // logs a warning, and every other code logs an error with the full status.
        if (ordinal == 79) {
            Log.errorFormat(logTag, retryLogMessage, this.owner.packageName);
            this.owner.saveSsoToken(null);
            new ProfileFetchTask(((AgentBase) this.owner.ssoStore).getGraphQLRepository(), new ProfileFetchCallback(this.owner)).execute();
        } else if (ordinal != 80) {
            Log.errorFormat(logTag, otherFailureLogMessage, this.owner.packageName, status);
        } else {
            Log.warnFormat(logTag, errorLogMessage, this.owner.packageName);
        }
    }

    @Override
    public void onSuccess(String result) {
        Log.debugFormat(logTag, successLogMessage, this.owner.packageName, result);
        // The owner's saved token is replaced by the string the fetch returned.
        this.owner.saveSsoToken(result);
    }

    static {
        initStrings(false);
    }
}
