// Stand-in for the parsed response of the com.netflix.android.volley library (not served by any registry). Own code.
package com.netflix.android.volley;

public class Response<T> {
    /** The parsed result, null on error. */
    public final T a;
    /** The cache entry, unused here. */
    public final Cache.Entry b;
    /** The error, null on success. */
    public final VolleyError c;

    public Response(T result, Cache.Entry cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
        this.c = null;
    }

    public Response(VolleyError error) {
        this.a = null;
        this.b = null;
        this.c = error;
    }

    public boolean isSuccess() {
        return c == null;
    }
}
