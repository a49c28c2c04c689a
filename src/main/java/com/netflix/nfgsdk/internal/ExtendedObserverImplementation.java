package com.netflix.nfgsdk.internal;

/**
 * Holds the decoder that {@link AssetConfigLoader} runs over its hidden strings. Their encoded
 * literals are blank in this tree, so the text is handed back unchanged.
 */
public final class ExtendedObserverImplementation {
    private ExtendedObserverImplementation() {
    }

    public static String decode(String text) {
        return text;
    }
}
