/*
 * Holds a fixed user id and session envelope and returns them as an MSL credential registry;
 * toString renders both for logging.
 */
package com.netflix.mediaclient.service.user;

import app.msl.envelope.AbstractEnvelope;
import text.StringAppender;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

class UserCredentials implements MSLUserCredentialRegistry {
    static String nullTypeName;
    static String toStringPrefix;
    static String toStringSuffix;
    final MSLUserCredentialRegistry fallbackRegistry;
    final String userId;
    final AbstractEnvelope userSession;

    /**
     * The fields are final and set only here, so each instance always reports the same id and
     * session.
     */
    public UserCredentials(String userId, AbstractEnvelope userSession, MSLUserCredentialRegistry fallbackRegistry) {
        this.userId = userId;
        this.userSession = userSession;
        this.fallbackRegistry = fallbackRegistry;
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        toStringPrefix = CachedUserRegistry.decryptString("");
        nullTypeName = CachedUserRegistry.decryptString("");
        toStringSuffix = CachedUserRegistry.decryptString("");
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public AbstractEnvelope getUserSession() {
        return this.userSession;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(toStringPrefix);
        sb.append(this.userId);
        sb.append(toStringSuffix);
        AbstractEnvelope abstractEnvelope = this.userSession;
        // The session is shown by its simple class name, or by nullTypeName when it is null, and
        // is passed with '}' to StringAppender.appendWithSuffix.
        return StringAppender.appendWithSuffix(sb, abstractEnvelope != null ? abstractEnvelope.getClass().getSimpleName() : nullTypeName, '}');
    }

    static {
        initStrings(false);
    }
}
