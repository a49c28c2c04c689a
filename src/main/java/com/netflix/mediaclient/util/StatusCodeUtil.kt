package com.netflix.mediaclient.util

import com.netflix.mediaclient.StatusCode

/** Groups of status codes the screens and the access check react to alike. */
object StatusCodeUtil {
    private val networkErrors = setOf(
        StatusCode.NO_CONNECTIVITY,
        StatusCode.NETWORK_ERROR,
        StatusCode.CONNECTION_FAILED,
        StatusCode.UNKNOWN_HOST,
        StatusCode.SOCKET_TIMEOUT,
    )

    /** The device could not reach the server. */
    @JvmStatic
    fun isNetworkError(statusCode: StatusCode?): Boolean = statusCode in networkErrors

    /** A failure that may pass when the same request is made again: no network, or the server busy or failing. */
    @JvmStatic
    fun isRetryable(statusCode: StatusCode?): Boolean = isNetworkError(statusCode) ||
        statusCode == StatusCode.SERVER_ERROR ||
        statusCode == StatusCode.HTTP_BAD_GATEWAY ||
        statusCode == StatusCode.HTTP_SERVER_ERROR ||
        statusCode == StatusCode.SERVICE_UNAVAILABLE

    /** The error screen shows its no-network page for these codes. */
    @JvmStatic
    fun isSpecialStatus(statusCode: StatusCode?): Boolean = isNetworkError(statusCode)
}
