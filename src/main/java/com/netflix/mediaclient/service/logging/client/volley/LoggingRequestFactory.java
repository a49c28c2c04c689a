package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

import app.agent.AgentBase;
import app.gamesession.AuthCache;
import app.logging.UploadResultHandler;
import app.msl.AccountService;

import java.util.Map;

public final class LoggingRequestFactory {

    public final AccountService serviceHandle;
    public final UserAgent userAgent;

    static {
        initStrings(false);
    }

    public static void initStrings(final boolean reload) {
        if (reload)
            initStrings(false);
        warnLogTag = decryptString("");
        debugLogTag = decryptString("");
        readyLogPrefix = decryptString("");
        missingRegistryFormat = decryptString("");
    }

    public LoggingRequestFactory(final AccountService service,
            final UserAgent userAgent) {
        this.serviceHandle = service;
        this.userAgent = userAgent;
    }

    // Uses an MSL request when the service is ready, otherwise falls back to plain HTTPS.
    public final NetflixDataRequest createRequest(final Context context,
            final String argType, final String modelGroup,
            final String position, final Map extraHeaders,
            final UploadResultHandler client) {
        Log.debug(debugLogTag, new StringBuilder(
                readyLogPrefix).append(AuthCache.inFlight).toString());
        if (!((AgentBase) serviceHandle).isReady() || AuthCache.inFlight)
            return new LoggingEventsCLv2HttpsRequest(context, modelGroup, position, client);
        final MSLVolleyRequest request = new LoggingEventsCLv2MslRequest(modelGroup,
                position, extraHeaders, client);
        final MSLUserCredentialRegistry registry = userAgent.getMSLUserCredentialRegistry(argType);
        if (registry == null) {
            Log.warnFormat(warnLogTag, missingRegistryFormat, new Object[]{argType});
            return request;
        } else {
            request.credentialRegistry = registry;
            return request;
        }
    }

    // Decodes an obfuscated string against a lazily generated XOR table.
    public static String decryptString(String input) {
        char[] table = LoggingRequestFactory.decryptKeyTable;
        if (table == null) {
            LoggingRequestFactory.decryptKeyTable = new char[32767];
            char key = '\u0003';
            for (int i = 0; i < 32767; i++) {
                key = (char) ((key + (key ^ i) + 37) % 63);
                LoggingRequestFactory.decryptKeyTable[i] = key;
            }
        }
        char[] out = new char[input.length()];
        char[] in = input.toCharArray();
        for (int j = 0; j < input.length(); j++)
            out[j] = (char) (out[j] + (char) (in[j] ^ LoggingRequestFactory.decryptKeyTable[j]));
        return new String(out);
    }

    public static char[] decryptKeyTable;

    static String warnLogTag;
    static String debugLogTag;
    static String readyLogPrefix;
    static String missingRegistryFormat;
}
