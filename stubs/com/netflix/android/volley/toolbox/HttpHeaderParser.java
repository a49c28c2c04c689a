// Stand-in for the header helper of the com.netflix.android.volley library (not served by any registry). Own code.
package com.netflix.android.volley.toolbox;

import java.util.Map;

public class HttpHeaderParser {
    /** The charset named by the Content-Type header, ISO-8859-1 when none. */
    public static String a(Map<String, String> headers) {
        String contentType = headers != null ? headers.get("Content-Type") : null;
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }
}
