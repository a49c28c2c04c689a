package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/** Told the outcome of a password sign-in ([PasswordLoginWorkflow]). */
interface LoginCallback {
    fun onPasswordLoginComplete(status: Status)
}
