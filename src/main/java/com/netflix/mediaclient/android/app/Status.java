package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Outcome of a platform operation: a {@link StatusCode} (failure when its value is negative),
 * an optional message and a flag. {@code activity.StatusResult} implements the short-named members;
 * the named members are the forms the callers use.
 */
public interface Status {
    StatusCode a();

    boolean b();

    boolean c();

    boolean d();

    String getMessage();

    default StatusCode getStatusCode() {
        return a();
    }

    default boolean isError() {
        return c();
    }

    default boolean isFailed() {
        return c();
    }

    default boolean isSucceeded() {
        return d();
    }

    default boolean isSuccess() {
        return d();
    }

    default boolean isFatal() {
        return b();
    }

    default boolean isStatusMessageVisible() {
        return getMessage() != null;
    }
}
