/*
 * Wraps the WebView CookieManager. It writes named auth and session cookies for a fixed domain,
 * flushes them to storage, reads back the cookie string for a fixed URL and clears all cookies on
 * the main thread. Every access goes through getCookieManager(), which returns null if
 * CookieManager.getInstance() throws; each operation then quietly does nothing. The cookie names,
 * domain, URL and log text are static fields that the static initializer fills through
 * initStrings. Changes to the manager are passed as CookieOperation lambdas and applied only when
 * a manager exists.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.netflix.mediaclient.Log;

public abstract class CookieUtils {

    static String cookieDomain;
    static String cookieUrl;
    static String sessionLogPrefix;
    static String cookieLogTag;
    static String logFormat;
    static String authCookieName;
    static String sessionCookieName;
    public static boolean cookieManagerUnavailable;
    static String authLogPrefix;

    static {
        initStrings(false);
    }

    /**
     * Splits the string into pairs and each pair into key and value, compares the trimmed key with
     * no regard to case and returns the untrimmed second part of the first match. It returns null
     * for a null string or when nothing matches.
     */
    public static String findPairValue(String key, String cookieString) {
        String value;
        if (cookieString != null) {
            String[] cookiePairs = cookieString.split("");

            for (String pair : cookiePairs) {
                String[] bits = pair.split("");
                if (bits.length >= 2 && key.equalsIgnoreCase(bits[0].trim())) {
                    String pairValue = bits[1];
                    value = pairValue;
                    Log.verboseFormat(cookieLogTag, logFormat, key, value);
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * An empty or null value skips the write but still flushes and logs. The set comes before the
     * flush so that the new cookie is written to storage.
     */
    public static void saveAuthCookie(String authCookie) {
        if (!TextUtils.isEmpty(authCookie)) {
            setCookie(authCookieName, authCookie);
        }
        CookieOperation flushOperation = manager -> manager.flush();
        CookieManager cookieManager = getCookieManager();
        if (cookieManager != null) {
            flushOperation.apply(cookieManager);
        }
        Log.debug(cookieLogTag, authLogPrefix + getCookieString());
    }

    /**
     * Any Throwable from getInstance yields null instead of an exception. The public flag records
     * that a failure happened and is never cleared here.
     */
    public static CookieManager getCookieManager() {
        CookieManager cookieManager = null;
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Throwable e) {
            if (!cookieManagerUnavailable) {
                cookieManagerUnavailable = true;
            }
        }
        return cookieManager;
    }

    /**
     * Same sequence as saveAuthCookie, but it uses the session cookie name and log prefix.
     */
    public static void saveSessionCookie(String sessionCookie) {
        if (!TextUtils.isEmpty(sessionCookie)) {
            setCookie(sessionCookieName, sessionCookie);
        }
        CookieOperation flushOperation = manager -> manager.flush();
        CookieManager cookieManager = getCookieManager();
        if (cookieManager != null) {
            flushOperation.apply(cookieManager);
        }
        Log.debug(cookieLogTag, sessionLogPrefix + getCookieString());

    }

    public static String getCookieString() {
        CookieManager cookieManager = getCookieManager();
        // This is the cookie header string that the manager holds for cookieUrl; it is null when
        // no manager is available.
        String cookie = cookieManager == null ? null : cookieManager.getCookie(cookieUrl);
        return cookie;
    }

    public static void initStrings(boolean recover) {
        if (recover) {
            CookieUtils.initStrings(false);
        }

        CookieUtils.cookieDomain = BackoffTimer.unscramble("");
        CookieUtils.cookieUrl = BackoffTimer.unscramble("");
        CookieUtils.cookieLogTag = BackoffTimer.unscramble("");
        CookieUtils.logFormat = BackoffTimer.unscramble("");
        CookieUtils.authLogPrefix = BackoffTimer.unscramble("");
        CookieUtils.sessionCookieName = BackoffTimer.unscramble("");
        CookieUtils.sessionLogPrefix = BackoffTimer.unscramble("");
        CookieUtils.authCookieName = BackoffTimer.unscramble("");
    }

    public static void clearCookies(Context context) {
        removeAllCookies();
    }

    public static void removeAllCookies() {
        // The removal is posted to the main looper, so it runs later and cookies may still exist
        // right after this returns. The null callback means no completion is reported.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            CookieManager cookieManager = getCookieManager();
            if (cookieManager != null) {
                cookieManager.removeAllCookies((ValueCallback) null);
            }
        });
    }

    public static void setCookie(String name, String value) {
        StringBuilder stringBuilder = new StringBuilder();
        // Builds the text as name, separator, value; the lambda reads it only when applied, and
        // the cookie is stored under cookieDomain.
        stringBuilder.append(name).append("").append(value);
        CookieOperation cookieOperation = (CookieManager cookieManager) -> {
            String cookieString = stringBuilder.toString();
            cookieManager.setCookie(cookieDomain, cookieString);
        };
        CookieManager cookieManager = getCookieManager();
        if (cookieManager != null) {
            cookieOperation.apply(cookieManager);
        }
    }
}
