/*
 * Reads and writes the shared SSO token store through the store API of the agent registry.
 * requestSsoStore starts a read whose result goes to a listener given this object and the start
 * time; saveSsoToken writes a new blob holding the token, the current time and this app's package
 * name.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import app.agent.AgentRegistry;
import app.agent.AppServices;
import app.drm.auth.AuthAgent;
import app.msl.AccountService;

public final class SsoTokenStore {
    public final Context context;
    public final AppServices serviceProvider;
    public final AccountService ssoStore;
    public final String packageName;

    public SsoTokenStore(Context context, AppServices serviceProvider) {
        this.context = context;
        this.serviceProvider = serviceProvider;
        // serviceProvider must be an AgentRegistry, or this cast throws ClassCastException.
        AgentRegistry registry = (AgentRegistry) serviceProvider;
        UserAgentImpl userAgent = (UserAgentImpl) registry.getAgent(UserAgent.class);
        this.ssoStore = (AccountService) registry.getAgent(AccountService.class);
        this.packageName = context.getPackageName();
        AuthAgent authAgent = (AuthAgent) registry.getAgent(AuthAgent.class);
    }

    public final void requestSsoStore() {
        long startTime = System.currentTimeMillis();
        ((AgentRegistry) this.serviceProvider).storeApi.readSsoStore(new SsoStoreReadListener(this, startTime));
    }

    public final void saveSsoToken(String ssoToken) {
        NgpStoreApi.NgpSsoStoreBlob ssoStore = new NgpStoreApi.NgpSsoStoreBlob();
        ssoStore.creationTimeInMs = System.currentTimeMillis();
        ssoStore.ssoToken = ssoToken;
        // writer records this app's package name, the same value as the packageName field.
        ssoStore.writer = this.context.getPackageName();
        ((AgentRegistry) this.serviceProvider).storeApi.writeSsoStore(ssoStore);
    }
}
