/*
 * Builds the service endpoint URL from three parts: a base URL, a path, and a suffix. The path
 * comes from a shared-preference override when one is set. Otherwise the environment resolved from
 * the provider's context chooses it. All string parts are decoded once at class load through
 * MslCryptoWrapper.unscramble.
 */
package app.msl;

import app.context.registry.GraphQLAgent;
import app.context.registry.RequestAgent;
import app.drm.auth.ServiceUrlProvider;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builder for the MSL endpoint URL: base URL, then a path taken from a
 * preference override or chosen by environment, then a fixed suffix.
 */
public final class ServiceUrlBuilder {
    static String baseUrl;
    static String defaultPath;
    static String hostParamName;
    static String logPrefix;
    static String logTag;
    static String malformedUrlMessage;
    static String pathSuffix;
    static String typeOnePath;
    static String typeThreePath;
    static String typeTwoPath;
    /**
     * Supplies the session store whose context is used for both the preference lookup and the
     * environment lookup.
     */
    public final RequestAgent host;

    static {
        initStrings(false);
    }

    public ServiceUrlBuilder(RequestAgent agent) {
        this.host = agent;
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        malformedUrlMessage = MslCryptoWrapper.unscramble("");
        logTag = MslCryptoWrapper.unscramble("");
        pathSuffix = MslCryptoWrapper.unscramble("");
        typeThreePath = MslCryptoWrapper.unscramble("");
        logPrefix = MslCryptoWrapper.unscramble("");
        typeTwoPath = MslCryptoWrapper.unscramble("");
        typeOnePath = MslCryptoWrapper.unscramble("");
        defaultPath = MslCryptoWrapper.unscramble("");
        hostParamName = MslCryptoWrapper.unscramble("");
        baseUrl = MslCryptoWrapper.unscramble("");
    }

    public final URL buildUrl() {
        ServiceUrlProvider provider = this.host.sessionStore;
        // Despite the names, path holds the fixed suffix and override holds the middle path
        // segment.
        String path = pathSuffix;
        // The preference key is hostParamName. An empty default means an unset key falls through
        // to the environment choice.
        String override = SharedPrefs.getString(provider.context, hostParamName, "");
        if (!StringUtils.isEmpty(override)) {
            if (Log.enabled) {
                Log.debug(logTag, logPrefix + override);
            }
        } else {
            override = defaultPath;
            // Ordinals 0 through 3 pick a path. Any other ordinal keeps defaultPath from the line
            // above.
            switch (ServiceUrlProvider.resolveEnvironment(provider.context).ordinal()) {
                case 0:
                    override = defaultPath;
                    break;
                case 1:
                    override = typeOnePath;
                    break;
                case 2:
                    override = typeTwoPath;
                    break;
                case 3:
                    override = typeThreePath;
                    break;
            }
        }
        // The order is base, then path, then suffix; for example base "b", path "p" and suffix "s"
        // give "bps".
        StringBuilder url = new StringBuilder(baseUrl);
        url.append(override);
        url.append(path);
        try {
            return new URL(url.toString());
        } catch (MalformedURLException e) {
            // A malformed URL is turned into an unchecked exception, so callers never have to
            // handle MalformedURLException.
            throw new IllegalStateException(malformedUrlMessage, e);
        }
    }
}
