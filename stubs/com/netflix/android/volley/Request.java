// Stand-in for the request class of the com.netflix.android.volley HTTP request library (a Volley fork that no
// registry serves). Own code: only the members the project calls. The fork's short names (a, c, f, k, l, o, p) and
// the readable names both exist; the queue calls the readable ones, whose defaults hand on to the short ones.
package com.netflix.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {

    public enum Priority { a, b, c, d }

    /** The HTTP method: 0 GET, 1 POST. */
    public int c;
    /** The retry policy. */
    public RetryPolicy l;
    private String mUrl;
    RequestQueue queue;
    Integer sequence;
    boolean shouldCache = true;
    volatile boolean canceled;
    volatile boolean delivered;

    public Request(int method) {
        this.c = method;
        this.l = new DefaultRetryPolicy();
    }

    /** Keeps this request out of the cache. */
    public final void t() {
        shouldCache = false;
    }

    /** Returns the value a URL field takes when set to {@code value}. */
    public static String a(String current, String value) {
        return value;
    }

    public int getMethod() {
        return c;
    }

    public String getUrl() {
        return p();
    }

    public String p() {
        return mUrl;
    }

    public void setUrl(String value) {
        a(value);
    }

    public void a(String value) {
        mUrl = value;
    }

    public Map<String, String> getHeaders() {
        return f();
    }

    public Map f() {
        return Collections.emptyMap();
    }

    public Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    public Object getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The bytes sent as the body of a POST; when null, the network sends the form parameters. */
    public byte[] getBodyBytes() {
        return encodeBody();
    }

    public byte[] encodeBody() {
        return null;
    }

    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    /** A tag object naming the kind of request; none by default. */
    public Object m() {
        return null;
    }

    public Priority getPriority() {
        return k();
    }

    public Priority k() {
        return Priority.b;
    }

    public int getTrafficStatsTag() {
        return o();
    }

    public int o() {
        return 0;
    }

    public RetryPolicy getRetryPolicy() {
        return l;
    }

    public int getTimeoutMs() {
        return l != null ? l.getCurrentTimeout() : DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public boolean shouldRetryServerErrors() {
        return false;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Response<T> parseNetworkResponse(NetworkResponse response) {
        return a(response);
    }

    public Response<T> a(NetworkResponse response) {
        return new Response<>(new VolleyError("no parser for " + getClass().getName()));
    }

    public VolleyError parseNetworkError(VolleyError error) {
        return error;
    }

    public void deliverResponse(T response) {
        a((Object) response);
    }

    public void a(Object response) {
    }

    public void deliverError(VolleyError error) {
        a(error);
    }

    public void a(VolleyError error) {
    }

    void finish() {
        if (queue != null) {
            queue.finish(this);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // Higher priority first, then first in, first out.
        return left == right ? sequence - other.sequence : right.ordinal() - left.ordinal();
    }
}
