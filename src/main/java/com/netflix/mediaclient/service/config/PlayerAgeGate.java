/*
 * Holds an immutable pair of integer bounds, minAge and maxAge, compared by value: equals and
 * hashCode both use exactly these two fields, so equal gates hash alike. toString joins a prefix,
 * minAge, a separator and maxAge with a closing parenthesis, where both text pieces are static
 * fields set by initStrings when the class loads.
 */
package com.netflix.mediaclient.service.config;

import app.resource.StringFormatter;

public final class PlayerAgeGate {

    public final int minAge;
    public final int maxAge;

    static {
        initStrings(false);
    }

    public PlayerAgeGate(final int minAge, final int maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
    }

    public static void initStrings(final boolean reload) {
        if (reload)
            initStrings(false);
        toStringPrefix = PlayerGateLocation.decryptString("");
        toStringSeparator = PlayerGateLocation.decryptString("");
    }

    static String toStringSeparator;
    static String toStringPrefix;

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PlayerAgeGate))
            return false;
        final PlayerAgeGate that = (PlayerAgeGate) other;
        if (this.minAge != that.minAge)
            return false;
        return this.maxAge == that.maxAge;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual multiplier of 31: minAge 3 and maxAge 7 give
        // 3*31+7 = 100.
        final int result = Integer.hashCode(this.minAge) * 31;
        return Integer.hashCode(this.maxAge) + result;
    }

    @Override
    public final String toString() {
        // The builder already holds the prefix, minAge and separator; maxAge and the ')' are
        // handed to StringFormatter.appendAndBuild to finish the text.
        return StringFormatter.appendAndBuild(new StringBuilder(toStringPrefix).append(this.minAge).append(toStringSeparator), this.maxAge, ')');
    }
}
