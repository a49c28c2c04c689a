/*
 * Handles the read result from the NgpStoreApi store for one SsoTokenStore. When the blob carries
 * an SSO token, it starts an SsoTokenFetchTask with that token and an SsoTokenFetchCallback;
 * otherwise it starts a ProfileFetchTask with a ProfileFetchCallback. Both callbacks call the
 * owner's saveSsoToken on success. The start time given to the constructor is used only to log how
 * long the read took.
 */
package com.netflix.mediaclient.service.user;

import app.agent.AgentBase;
import app.login.ProfileFetchTask;
import app.login.SsoTokenFetchTask;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi.NgpSsoStoreBlob;

class SsoStoreReadListener implements NgpStoreApi.ReadCallback {
    static String logTag;
    static String noTokenLogMessage;
    static String readLogMessage;
    static String tokenLogMessage;
    final SsoTokenStore owner;
    final long startTimeMillis;

    public SsoStoreReadListener(SsoTokenStore ssoTokenStore, long startTimeMillis) {
        this.owner = ssoTokenStore;
        this.startTimeMillis = startTimeMillis;
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        tokenLogMessage = CachedUserRegistry.decryptString("");
        logTag = CachedUserRegistry.decryptString("");
        readLogMessage = CachedUserRegistry.decryptString("");
        noTokenLogMessage = CachedUserRegistry.decryptString("");
    }

    /**
     * Used by isResponseValid: a blob counts only when it is non-null and its token is neither
     * null nor empty.
     */
    public boolean hasSsoToken(NgpSsoStoreBlob ngpSsoStoreBlob) {
        return ngpSsoStoreBlob != null && !StringUtils.isEmpty(ngpSsoStoreBlob.ssoToken);
    }

    // With a stored SSO token it is exchanged; without one the fallback fetch runs.
    public void handleStoreRead(NgpSsoStoreBlob ngpSsoStoreBlob) {
        Object[] args = new Object[3];
        // Elapsed time is measured from startTimeMillis; for example, a read started at 1000 and
        // handled at 1250 logs 250.
        long elapsedMillis = System.currentTimeMillis() - this.startTimeMillis;
        String tag = logTag;
        String message = readLogMessage;
        args[0] = this.owner.packageName;
        args[1] = Long.valueOf(elapsedMillis);
        args[2] = ngpSsoStoreBlob;
        Log.debugFormat(tag, message, args);
        SsoTokenStore ssoTokenStore = this.owner;
        // Only a null blob or a null token takes the fallback branch, so an empty but non-null
        // token goes to the exchange branch even though hasSsoToken rejects it.
        if (ngpSsoStoreBlob == null || ngpSsoStoreBlob.ssoToken == null) {
            Log.debugFormat(logTag, noTokenLogMessage, ssoTokenStore.packageName);
            new ProfileFetchTask(((AgentBase) ssoTokenStore.ssoStore).getGraphQLRepository(), new ProfileFetchCallback(ssoTokenStore)).execute();
        } else {
            String packageName = ssoTokenStore.packageName;
            // The token itself is replaced by a fixed mask in the log.
            Log.debugFormat(logTag, tokenLogMessage, packageName, "***");
            new SsoTokenFetchTask(((AgentBase) ssoTokenStore.ssoStore).getGraphQLRepository(), ngpSsoStoreBlob.ssoToken, new SsoTokenFetchCallback(ssoTokenStore)).execute();
        }
    }

    @Override
    public boolean isResponseValid(Object obj) {
        return hasSsoToken((NgpSsoStoreBlob) obj);
    }

    @Override
    public void onNgpStoreReadDone(Object obj) {
        handleStoreRead((NgpSsoStoreBlob) obj);
    }

    static {
        initStrings(false);
    }
}
