/*
 * Holds a user's locale as a language, an optional country and an optional description, kept in
 * step with a combined tag and a java.util.Locale. Built either from a tag, which parseTag splits
 * into language and country, or from parts, which buildTag joins into a tag; both paths then call
 * buildLocale. A static initializer fills the shared message and label strings through
 * decodeString, which lazily builds one shared key table. Equality and hashing use only the tag.
 */
package com.netflix.mediaclient.util.l10n;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.netflix.mediaclient.Log;

import java.util.Locale;
import java.util.StringTokenizer;

public final class UserLocale {
    
    static String labelDescription;
    static String labelTag;

    
    @SerializedName("language")
    private String language;

    public String country;

    
    @SerializedName("languageDescription")
    private String languageDescription;

    public Locale locale;

    
    static String labelLanguage;

    public String tag;

    
    static String labelCountry;

    
    static String logLocalePrefix;

    
    static String msgEmptyLanguage;

    
    /**
     * Filled on the first decodeString call and reused by every later call.
     */
    public static char[] keyTable;

    
    static String msgBlankArgument;

    
    static String labelLocale;

    
    static String msgUnexpectedToken;

    
    static String msgInvalidTag;

    
    static String sepMessage;

    
    static String logTag;

    
    static String msgEmptyTag;

    static {
        // Runs once when the class loads, so every message field is set before any constructor or
        // requireNonBlank uses it.
        initStrings(false);
    }

    
    public UserLocale(String tag) {
        // A null, empty or whitespace-only tag throws before any field is set.
        requireNonBlank(tag, msgEmptyTag);
        this.tag = tag.trim();
        // parseTag must run before buildLocale, because buildLocale reads the language and country
        // that parseTag sets; languageDescription stays null on this path.
        parseTag();
        buildLocale();
    }

    
    public UserLocale(String language, String country, String languageDescription) {
        // Language is required; country and description may be null and are then kept as null.
        requireNonBlank(language, msgEmptyLanguage);
        this.language = language.trim().toLowerCase();
        this.country = country;
        if (country != null) {
            this.country = country.trim().toUpperCase();
        }
        if (languageDescription != null) {
            this.languageDescription = languageDescription.trim();
        }

        // The tag is derived from the normalized language and country, so a country given as an
        // empty string still counts as present here but not in buildLocale.
        buildTag();
        buildLocale();
    }

    // XORs each character with a lazily generated key table.
    public static String decodeString(final String encodedString) {
        // Built once and shared, with 32767 entries, so an input string must be no longer than
        // that or indexing past the table throws.
        if (keyTable == null) {
            keyTable = new char[32767];
            char key = 3;
            for (int i = 0; i < keyTable.length; i++) {
                key = (char) ((key + (key ^ i) + 87) % 63);
                keyTable[i] = key;
            }
        }
        final char[] buf = new char[encodedString.length()];
        final char[] encodedBuf = encodedString.toCharArray();
        // Character i of the input is combined only with entry i of the table, so the output has
        // the same length as the input.
        for (int i = 0; i < encodedString.length(); i++) {
            buf[i] += encodedBuf[i] ^ keyTable[i];
        }
        return new String(buf);
    }

    /**
     * Reads the locale from the application context's configuration and returns its language, plus
     * the country only when the country is non-blank; returns null when the configuration has no
     * locale.
     */
    public static String fromContext(Context context) {
        Locale locale = context.getApplicationContext().getResources().getConfiguration().locale;
        Log.debug(logTag, logLocalePrefix + locale);
        if (locale == null)
        {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        buf.append(locale.getLanguage());
        if (locale.getCountry() != null && !"".equals(locale.getCountry().trim())) {
            buf.append("");
            buf.append(locale.getCountry());
        }
        return buf.toString();
    }

    
    /**
     * Whitespace-only counts as blank. The exception message is the caller's context text followed
     * by msgBlankArgument, so context must not be null.
     */
    public static void requireNonBlank(String res, String context) {
        if (res == null || "".equals(res.trim())) {
            throw new IllegalArgumentException(context.concat(msgBlankArgument));
        }
    }

    public static void initStrings(boolean init) {
        if (init) {
            initStrings(false);
        }
        labelCountry = decodeString("");
        labelTag = decodeString("");
        msgInvalidTag = decodeString("");
        msgBlankArgument = decodeString("");
        msgUnexpectedToken = decodeString("");
        msgEmptyTag = decodeString("");
        logLocalePrefix = decodeString("");
        labelLocale = decodeString("");
        sepMessage = decodeString("");
        labelLanguage = decodeString("");
        logTag = decodeString("");
        labelDescription = decodeString("");
        msgEmptyLanguage = decodeString("");
    }

    
    public final void buildTag() {
        // Appends the country only when it is non-null, so a locale with no country yields a tag
        // that holds just the language.
        StringBuilder result = new StringBuilder(5);
        result.append(language);
        if (country != null) {
            result.append("");
            result.append(country);
        }
        tag = result.toString();
    }

    
    /**
     * Compares only the language, ignoring case and ignoring the country, so two locales that
     * differ only by region match; two null languages also match.
     */
    public final boolean sameLanguage(UserLocale other) {
        if (other == null) {
            return false;
        }

        if (null == language) {
            if (null != other.language) {
                return false;
            }
        } else if (!language.equalsIgnoreCase(other.language)) {
            return false;
        }
        return true;
    }

    public final String getLanguage() {
        return language;
    }

    
    public final void buildLocale() {
        // A null or empty country falls back to the language-only Locale constructor.
        locale = (country != null && !"".equals(country)) ? new Locale(language, country)
                : new Locale(language);
    }

    public final void parseTag() {
        int i = 0;
        StringTokenizer st = new StringTokenizer(tag, "");
        // Only 1 to 3 tokens are accepted; any other count throws with the offending tag appended.
        if (st.countTokens() < 1 || st.countTokens() > 3) {
            throw new IllegalArgumentException(msgInvalidTag + tag);
        }

        final int tokenCount = st.countTokens();
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // With 1 token only the language is set. With 2 tokens the second becomes the country,
            // upper-cased. With 3 tokens the second is joined onto the language without changing
            // its case, and the third becomes the country.
            switch (i) {
            case 0:
                language = token.toLowerCase();
                break;
            case 1:
                switch (tokenCount) {
                case 3:
                    language = language + "" + token;
                    break;
                default:
                    country = token.toUpperCase();
                    break;
                }
                break;
            case 2:
                switch (tokenCount) {
                case 3:
                    country = token.toUpperCase();
                    break;
                default:
                    Log.warn(logTag, msgUnexpectedToken + i + sepMessage + token);
                    break;
                }
                break;
            default:
                Log.warn(logTag, msgUnexpectedToken + i + sepMessage + token);
                break;
            }
            i++;
        }
    }

    /**
     * Two instances are equal only when their tags match exactly, including case. Language,
     * description and locale are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UserLocale)) {
            return false;
        }
        UserLocale other = (UserLocale) obj;
        if (null == tag) {
            if (null != other.tag) {
                return false;
            }
        } else if (!tag.equals(other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the tag; a null tag gives 31.
        return 31 + (null == tag ? 0 : tag.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields are printed as the text "null" by string concatenation.
        return labelLanguage + language + labelDescription + languageDescription + labelLocale + locale
                + labelTag + tag + labelCountry + country + "";
    }
}
