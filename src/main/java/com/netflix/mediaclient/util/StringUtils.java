/*
 * String helpers: null-safe HTML parsing, US-locale formatting, null-aware equality and a blank
 * test. The static block resolves a charset and reads a system property, both named by decoded
 * strings.
 */
package com.netflix.mediaclient.util;

import android.text.Html;
import android.text.Spanned;

import java.nio.charset.Charset;
import java.util.Locale;

public abstract class StringUtils {

    public static final String systemProperty;

    static {
        // Looked up only to make sure the charset is available
        Charset.forName(RegistrationFilterKeys.decode(""));
        // Read once at class load, so later changes to the property are not seen.
        systemProperty = System.getProperty(RegistrationFilterKeys.decode(""));
    }

    public static Spanned toSpanned(String html) {
        if (html == null) {
            return null;
        }
        return Html.fromHtml(html, 0);
    }

    /**
     * With no arguments the format string comes back untouched, so a literal % is not treated as a
     * format code. Locale.US keeps digits and separators fixed across device locales.
     */
    public static String format(String format, Object... objects) {
        if (objects != null && objects.length >= 1) {
            return String.format(Locale.US, format, objects);
        }
        return format;
    }

    /**
     * Two nulls are equal, and null never equals a non-null string.
     */
    public static boolean areEqual(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    public static void assertNotEmpty(String input) {
        isEmpty(input);
    }

    /**
     * Whitespace-only strings count as empty; for example, "  " gives true.
     */
    public static boolean isEmpty(String input) {
        return input == null || "".equals(input.trim());
    }
}
