package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import logout.LogoutRequest

/**
 * Ends a client sign-out once the server has answered: the user agent signs out locally whatever
 * the answer, then the caller is told the server's status.
 */
class LogoutRequestCallback(
    private val userAgent: UserAgentImpl,
    private val reason: UserAgent.LogoutReason,
    private val callback: UserAgentCallback?
) : LogoutRequest.Callback {

    override fun onLogoutDone(status: Status, message: String?) {
        userAgent.logoutLocally(reason)
        callback?.onLogoutComplete(status, message)
    }
}
