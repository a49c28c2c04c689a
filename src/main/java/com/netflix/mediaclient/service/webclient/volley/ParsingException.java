package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;

/**
 * A response body that parsed to nothing. decodeString is the look-up the callers apply to
 * blanked literals: it returns its input unchanged.
 */
public class ParsingException extends VolleyError {
    public ParsingException() {
        super();
    }

    public ParsingException(String message) {
        super(message);
    }

    public static String decodeString(String text) {
        return text;
    }
}
