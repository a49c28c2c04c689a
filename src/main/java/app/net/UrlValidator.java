/*
 * Accepts a string only when it is not empty and its lower-cased form matches Android's
 * Patterns.WEB_URL in full, because matches() requires the whole string.
 */
package app.net;

import android.util.Patterns;

import com.netflix.mediaclient.util.StringUtils;

import java.util.regex.Matcher;

public abstract class UrlValidator {

    public static boolean isValidUrl(final String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        Matcher webUrlMatcher = Patterns.WEB_URL.matcher(url.toLowerCase());
        if (webUrlMatcher.matches()) {
            return true;
        }
        return false;
    }
}
