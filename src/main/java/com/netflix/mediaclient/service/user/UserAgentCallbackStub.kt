package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/** A [UserAgentCallback] that ignores every answer; callers override the one they wait for. */
abstract class UserAgentCallbackStub : UserAgentCallback {
    override fun onLoginComplete(status: Status, userId: String?, profileName: String?) {}

    override fun onLogoutComplete(status: Status, message: String?) {}

    override fun onProfileChangeComplete(status: Status, profileGuid: String?, profileName: String?, message: String?) {}
}
