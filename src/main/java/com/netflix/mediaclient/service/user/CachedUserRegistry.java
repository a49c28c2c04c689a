/*
 * Keeps the current user's guid and an in-memory session envelope, and answers the MSL credential
 * registry with them. setGuid records a new guid, drops the cached session whenever the guid
 * changes and mirrors the guid into SharedPrefs. getUserSession uses the account service agent's
 * readiness and stored entries to decide whether the cached session is returned. decryptString
 * fills every log, key and toString text here and is also called by the sibling classes'
 * initStrings methods, so this class is loaded before theirs finish initializing.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import app.agent.AgentBase;
import app.agent.AgentRegistry;
import app.agent.AppServices;
import app.msl.envelope.AbstractEnvelope;
import app.msl.AccountService;
import app.msl.MslAgent;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;

public final class CachedUserRegistry implements MSLUserCredentialRegistry {
    static String nonPersistedGuid;
    static String emptyTokenLogMessage;
    static String guidKey;
    static String hashSeparator;
    static String logTag;
    static String toStringEnd;
    static String toStringStart;
    static String validatedLogMessage;
    public static char[] xorKey;
    public AbstractEnvelope cachedSession;
    public final Context context;
    public String guid;
    public final AppServices appServices;

    public CachedUserRegistry(Context context, AppServices appServices) {
        this.context = context;
        this.appServices = appServices;
    }

    public final synchronized void clearCachedSession() {
        this.cachedSession = null;
    }

    /**
     * With reload set, one plain pass runs first and then every field is assigned again; the
     * static initializer calls it with false so the fields are set before any instance uses them.
     */
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        toStringStart = decryptString("");
        emptyTokenLogMessage = decryptString("");
        nonPersistedGuid = decryptString("");
        toStringEnd = decryptString("");
        logTag = decryptString("");
        hashSeparator = decryptString("");
        guidKey = decryptString("");
        validatedLogMessage = decryptString("");
    }

    static {
        initStrings(false);
    }

    // Decodes an obfuscated string with a lazily generated XOR key table.
    public static String decryptString(String str) {
        // The table has 32767 entries, each derived from the previous value and its index, and is
        // reused by all later calls; an input longer than 32767 characters would index past its
        // end.
        if (xorKey == null) {
            xorKey = new char[32767];
            int value = 3;
            for (int index = 0; index < 32767; index++) {
                value = ((value ^ index) + value + 39) % 63;
                xorKey[index] = (char) value;
            }
        }
        char[] decoded = new char[str.length()];
        char[] chars = str.toCharArray();
        for (int index = 0; index < str.length(); index++) {
            // decoded starts zero-filled, so adding decoded[index] leaves the XOR result
            // unchanged.
            decoded[index] = (char) ((chars[index] ^ xorKey[index]) + decoded[index]);
        }
        return new String(decoded);
    }

    @Override
    public final String getUserId() {
        return this.guid;
    }

    public final synchronized void setGuid(String newGuid) {
        String oldGuid = this.guid;
        // A null old guid counts as a change even when the new one is also null, so setGuid(null)
        // on a fresh instance still clears the session and removes the stored key.
        boolean changed = oldGuid == null || !oldGuid.equals(newGuid);
        this.guid = newGuid;
        if (changed) {
            clearCachedSession();
            if (newGuid == null) {
                Log.warn(logTag, "");
                SharedPrefs.remove(this.context, guidKey);
            } else if (!nonPersistedGuid.equals(newGuid)) {
                SharedPrefs.putString(this.context, guidKey, newGuid);
            }
        }
    }

    @Override
    public final AbstractEnvelope getUserSession() {
        AccountService accountService = (AccountService) ((AgentRegistry) this.appServices).getAgent(AccountService.class);
        // When the agent is ready, the cached session is returned without checking the guid.
        // Otherwise an empty guid only logs a warning and still returns the cache, while a guid
        // with no stored entry in the agent yields null.
        if (((AgentBase) accountService).isReady()) {
            return this.cachedSession;
        }
        String str = this.guid;
        if (StringUtils.isEmpty(str)) {
            Log.warn(logTag, emptyTokenLogMessage);
        } else if (!((MslAgent) accountService).hasStoredEntry(str)) {
            return null;
        } else {
            Log.debug(logTag, validatedLogMessage);
        }
        return this.cachedSession;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(toStringStart);
        sb.append(this.guid);
        sb.append(hashSeparator);
        sb.append(hashCode());
        sb.append(toStringEnd);
        return sb.toString();
    }
}
