/*
 * Handles the account result of a password login request started by PasswordLoginWorkflow. A
 * succeeded status with non-null account data is applied through handleProfileSelection. Only when
 * that also succeeds is a sign-in event logged, a boolean preference set to true and OK reported
 * to the LoginCallback. Otherwise, if retryOnFailure is set, the login is restarted once with
 * retry turned off. Failing both, the status goes to reportLoginFailure.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.SharedPrefs
import app.login.AccountCallback
import app.profiles.ProfileSelection
import activity.StatusConstants

class LoginRequestCallback(
    private val workflow: PasswordLoginWorkflow,
    val callback: LoginCallback,
    val retryOnFailure: Boolean,
    val loginParams: LoginParams
) : AccountCallback {

    override fun onAccountResult(accountData: ProfileSelection?, status: Status) {
        // Both conditions are needed: a succeeded status with null accountData counts as a failure
        // and falls through to the retry or error branches.
        if (status.isSucceeded() && accountData != null) {
            val applied = workflow.handleProfileSelection(accountData)

            if (applied.isSucceeded) {
                Log.debug(logTag, workflow.logPrefix + accountOkMessage)
                Log.debug(logTag, workflow.logPrefix + loginSucceededMessage)
                Logger.logEvent(SignInSucceeded(AuthType.password))
                SharedPrefs.putBoolean(workflow.userAgent.context, loginPrefKey, true)
                callback.onPasswordLoginComplete(StatusConstants.OK)
            } else {
                Log.errorMessage(logTag, workflow.logPrefix + accountFailedMessage)
                // Reports the profile-selection status, not the request status, and never retries
                // here even when retryOnFailure is true.
                PasswordLoginWorkflow.reportLoginFailure(workflow, callback, applied)
            }
        } else if (retryOnFailure) {
            Log.debug(logTag, retryMessage)
            // Passing false gives the new LoginRequestCallback retryOnFailure off, so a second
            // failure is reported instead of retrying again.
            workflow.startLogin(loginParams, callback, false)
        } else {
            val message = statusErrorPrefix + status.getStatusCode()
            Log.errorMessage(logTag, message)
            PasswordLoginWorkflow.reportLoginFailure(workflow, callback, status)
        }
    }

    companion object {
        private lateinit var logTag: String
        private lateinit var retryMessage: String
        private lateinit var accountFailedMessage: String
        private lateinit var loginPrefKey: String
        private lateinit var loginSucceededMessage: String
        private lateinit var statusErrorPrefix: String
        private lateinit var accountOkMessage: String

        init {
            initStrings(false)
        }

        private fun initStrings(reinit: Boolean) {
            if (reinit)
                initStrings(false)
            logTag = StringDecoder.decode("")
            retryMessage = StringDecoder.decode("")
            accountFailedMessage = StringDecoder.decode("")
            loginPrefKey = StringDecoder.decode("")
            loginSucceededMessage = StringDecoder.decode("")
            statusErrorPrefix = StringDecoder.decode("")
            accountOkMessage = StringDecoder.decode("")
        }
    }
}
