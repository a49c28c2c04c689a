package com.netflix.mediaclient.util;

/** Flags the logging senders read when they recover from running out of memory. */
public final class RuntimeDefaults {
    public static int defaultFlags;

    private RuntimeDefaults() {
    }
}
