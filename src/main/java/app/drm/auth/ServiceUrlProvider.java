/*
 * Builds service URLs from a fixed prefix plus a host. The host comes either from a stored
 * override string or from the environment saved in shared preferences. resolveEnvironment maps the
 * stored integer to an enum value, and buildUrl and getBaseUrl switch on that value's ordinal to
 * pick among the static host strings that initStrings fills at class load. getBaseUrl also appends
 * a fixed suffix and keeps the parsed URL in cachedUrl, while buildUrl rebuilds its string on
 * every call.
 */
package app.drm.auth;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.net.MalformedURLException;
import java.net.URL;

import app.agent.DebugLogger;
import app.config.UrlProvider;
import app.identity.DeviceIdBase;

public final class ServiceUrlProvider implements UrlProvider {
    public final Context context;
    public final PlatformClientContext platformContext;

    /**
     * Set by the first successful getBaseUrl call. Once it is non-null, that method no longer sees
     * later preference changes.
     */
    public URL cachedUrl;
    public URL fallbackUrl;

    static String urlBase;
    static String betaHost;
    static String stagingHost;
    static String otherHost;
    static String defaultHost;

    static String defaultHostKey;
    static String otherHostKey;
    static String hostOverrideKey;
    static String environmentKey;

    static String pathSuffix;
    static String logTag;
    static String logFormat;
    static String urlLogTag;
    static String urlLogPrefix;
    static String urlErrorMessage;

    static {
        initStrings(false);
    }

    /**
     * Each construction also sets the debug logger's session token from a freshly built device
     * name.
     */
    public ServiceUrlProvider(PlatformClientContext platformContext) {
        this.context = platformContext.getContext();

        DebugLogger.setSessionToken(DeviceIdBase.buildDeviceName());

        this.platformContext = platformContext;
    }

    /**
     * A missing preference (-1), any negative value, or a value matching no id all yield DEFAULT.
     * For example, a stored 2 selects the first constant whose id field is 2, not the constant at
     * ordinal 2.
     */
    public static CurrentGameBillboardDefaults resolveEnvironment(Context context) {
        CurrentGameBillboardDefaults resolved = CurrentGameBillboardDefaults.DEFAULT;
        int stored = SharedPrefs.getInt2(context, environmentKey, -1);

        if (stored >= 0) {
            CurrentGameBillboardDefaults[] values = CurrentGameBillboardDefaults.values();
            for (CurrentGameBillboardDefaults value : values) {
                if (value.id == stored) {
                    resolved = value;
                    break;
                }
            }
        }

        Object[] args = {resolved};
        Log.debugFormat(logTag, logFormat, args);
        return resolved;
    }

    /**
     * With reinit true, the nested call assigns every field once and then the assignments repeat.
     */
    public static void initStrings(boolean reinit) {
        if (reinit) {
            initStrings(false);
        }
        otherHost = StatusCallback.decryptString("");
        logTag = StatusCallback.decryptString("");
        defaultHostKey = StatusCallback.decryptString("");
        betaHost = StatusCallback.decryptString("");
        stagingHost = StatusCallback.decryptString("");
        environmentKey = StatusCallback.decryptString("");
        pathSuffix = StatusCallback.decryptString("");
        logFormat = StatusCallback.decryptString("");
        urlLogPrefix = StatusCallback.decryptString("");
        otherHostKey = StatusCallback.decryptString("");
        urlBase = StatusCallback.decryptString("");
        hostOverrideKey = StatusCallback.decryptString("");
        urlLogTag = StatusCallback.decryptString("");
        defaultHost = StatusCallback.decryptString("");
        urlErrorMessage = StatusCallback.decryptString("");
    }

    /**
     * A non-empty stored override replaces the environment host outright and is logged when debug
     * logging is on. A non-null path is appended directly after the host with no separator added.
     */
    public final String buildUrl(String path) {
        StringBuilder builder = new StringBuilder(urlBase);

        String override = SharedPrefs.getString2(context, hostOverrideKey, "");
        if (!StringUtils.isEmpty(override)) {
            if (Log.enabled) {
                String message = new StringBuilder(urlLogPrefix).append(override).toString();
                Log.debug(urlLogTag, message);
            }
        } else {
            // Ordinals above 3 fall through the switch and keep defaultHost.
            override = defaultHost;
            int ordinal = resolveEnvironment(context).ordinal();
            switch (ordinal) {
                case 0:
                    override = defaultHost;
                    break;
                case 1:
                    override = stagingHost;
                    break;
                case 2:
                case 3:
                    override = otherHost;
                    break;
            }
        }

        builder.append(override);
        if (path != null) {
            builder.append(path);
        }
        return builder.toString();
    }

    /**
     * Unlike buildUrl, this method treats a whitespace-only override as absent. Its environment
     * switch uses defaultHostKey, betaHost and otherHostKey, and ordinals above 3 keep
     * defaultHostKey.
     */
    public final URL getBaseUrl() {
        URL cached = this.cachedUrl;
        if (cached != null) {
            return cached;
        }
        StringBuilder builder = new StringBuilder(urlBase);
        String override = SharedPrefs.getString2(this.context, hostOverrideKey, "");
        String defaultKey = defaultHostKey;
        String host = defaultKey;
        int ordinal = resolveEnvironment(this.context).ordinal();
        switch (ordinal) {
            case 0:
                host = defaultKey;
                break;
            case 1:
                host = betaHost;
                break;
            case 2:
            case 3:
                host = otherHostKey;
                break;
        }
        // A null override also falls back to the environment host, and pathSuffix follows
        // whichever host is chosen.
        builder.append(override == null || override.trim().isEmpty() ? host : override).append(pathSuffix);
        try {
            URL parsed = new URL(builder.toString());
            this.cachedUrl = parsed;
            return parsed;
        } catch (MalformedURLException thrown) {
            // A malformed result surfaces as an unchecked IllegalStateException and leaves
            // cachedUrl null, so the next call builds the URL again.
            throw new IllegalStateException(urlErrorMessage, thrown);
        }
    }
}
