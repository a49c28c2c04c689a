package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/**
 * Ends [UserAgentImpl.loginUser]: on success tells the user agent's listeners of the sign-in, then
 * answers the caller with the signed-in profile.
 */
class LoginWorkflowCallback(
    private val userAgent: UserAgentImpl,
    private val callback: UserAgentCallback?
) : LoginCallback {

    override fun onPasswordLoginComplete(status: Status) {
        if (status.isSucceeded) {
            ListItemAdapter2.notifyLogin(userAgent.mainHandler, userAgent.listeners)
            val profile = userAgent.getCurrentProfile()
            callback?.onLoginComplete(status, profile?.ucid, profile?.profileName)
        } else {
            callback?.onLoginComplete(status, null, null)
        }
    }
}
