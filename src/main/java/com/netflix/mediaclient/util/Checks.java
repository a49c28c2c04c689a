package com.netflix.mediaclient.util;

/** Argument checks of the platform's own classes. */
public final class Checks {
    private Checks() {
    }

    /** Returns {@code value}; throws NullPointerException with {@code message} when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
