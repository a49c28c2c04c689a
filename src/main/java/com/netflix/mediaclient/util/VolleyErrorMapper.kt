/*
 * Maps a failed Volley request to a DetailedStatus by picking a StatusCode from the error's class
 * and copying the error's message onto it.
 */
package com.netflix.mediaclient.util

import activity.DetailedStatus
import com.netflix.android.volley.AuthFailureError
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.TimeoutError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError

/** Turns a failed request into the status that callers report. */
object VolleyErrorMapper {

    @JvmStatic
    fun map(error: VolleyError): DetailedStatus {
        // The first matching branch wins: a StatusCodeError keeps its own code, each listed Volley
        // subclass gets a fixed code, and anything else becomes NETWORK_ERROR.
        val statusCode = when (error) {
            is StatusCodeError -> error.statusCode
            is NoConnectionError -> StatusCode.NO_CONNECTIVITY
            is TimeoutError -> StatusCode.SOCKET_TIMEOUT
            is AuthFailureError -> StatusCode.UNAUTHORIZED
            is ServerError -> StatusCode.HTTP_SERVER_ERROR
            else -> StatusCode.NETWORK_ERROR
        }
        val status = DetailedStatus(statusCode)
        // The message may be null.
        status.message = error.message
        return status
    }
}
