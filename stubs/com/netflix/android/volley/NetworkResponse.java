// Stand-in for the network response of the com.netflix.android.volley library (not served by any registry).
// Own code. The fork's short field names (a status, b body, c headers) and the readable names hold the same values.
package com.netflix.android.volley;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    /** Every header line in the order received, repeated names included. */
    public final List<Header> allHeaders;
    public final long networkTimeMs;

    public static final class Header {
        public final String name;
        public final String value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public NetworkResponse(int statusCode, byte[] data, List<Header> allHeaders, long networkTimeMs) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : allHeaders) {
            map.put(header.name, header.value);
        }
        this.a = this.statusCode = statusCode;
        this.b = this.data = data;
        this.c = this.headers = map;
        this.allHeaders = Collections.unmodifiableList(allHeaders);
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkResponse(int statusCode, byte[] data, List<Header> allHeaders) {
        this(statusCode, data, allHeaders, 0L);
    }
}
