package com.netflix.mediaclient.util;

/**
 * The string look-up the util classes read their tags and keys through. Their literals are
 * blank in this tree, so {@link #decode} hands its input back unchanged.
 */
public final class RegistrationFilterKeys {
    private RegistrationFilterKeys() {
    }

    public static String decode(String value) {
        return value;
    }
}
