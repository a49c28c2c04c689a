package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

/**
 * A request failure that carries the status code the callers report (HTTP status, connection or
 * timeout failure).
 */
public class StatusCodeError extends VolleyError {
    public final StatusCode statusCode;

    public StatusCodeError(StatusCode statusCode) {
        super(String.valueOf(statusCode));
        this.statusCode = statusCode;
    }

    public StatusCodeError(StatusCode statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public StatusCodeError(StatusCode statusCode, Throwable cause) {
        super(String.valueOf(statusCode), cause);
        this.statusCode = statusCode;
    }

    public final StatusCode getStatusCode() {
        return statusCode;
    }
}
