/*
 * Runs a password login. startLogin resets the stored account guid, then executes a LoginRequest
 * against the user agent's GraphQL repository, with a LoginRequestCallback to handle the result.
 * reportLoginFailure is the shared failure exit used by that callback: it logs, emits a
 * SignedInFailedWithErrors event for password auth and completes the LoginCallback with the
 * failing status.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import app.login.LoginRequest
import app.query.ApolloGraphQLRepository
import app.msl.AccountService

class PasswordLoginWorkflow(
    handler: Handler,
    userAgent: UserAgentImpl,
    accountService: AccountService
): BaseUserAgent(handler, userAgent, accountService) {

    fun startLogin(params: LoginParams, callback: LoginCallback, retry: Boolean) {
        val currentProfileId = userAgent.sessionState.accountStore.guid
        // An already-set guid is only logged as a warning; login still proceeds and the guid is
        // overwritten below.
        if (currentProfileId != null) {
            Log.warn(StringDecoder.decode(""), StringDecoder.decode("") + currentProfileId)
        }
        userAgent.sessionState.accountStore.setGuid(StringDecoder.decode(""))
        val request = LoginRequestCallback(this, callback, retry, params)
        // The cast requires the repository to be an ApolloGraphQLRepository; any other type throws
        // ClassCastException before the request runs.
        LoginRequest(userAgent.getGraphQLRepository() as ApolloGraphQLRepository, params, request).execute()
    }

    companion object {

        @JvmStatic
        fun reportLoginFailure(workflow: PasswordLoginWorkflow, callback: LoginCallback, status: Status) {
            Log.debug(
                StringDecoder.decode(""),
                workflow.logPrefix + StringDecoder.decode("") + status
            )
            // The error details carry the status code's name and its numeric value as a string.
            Logger.logEvent(
                SignedInFailedWithErrors(
                    ErrorDetails(
                        status.getStatusCode().name,
                        status.getStatusCode().value.toString(),
                        java.lang.Boolean.TRUE,
                        null,
                        null
                    ),
                    AuthType.password
                )
            )
            callback.onPasswordLoginComplete(status)

        }
    }
}
