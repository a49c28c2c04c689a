/*
 * Signs in with a stored SSO token. signInWithStoredSso reads the SSO blob from the NGP store by
 * suspending on a store listener, then hands any token it finds to loginWithToken. loginWithToken
 * runs a SignInHandler fetch against the GraphQL repository and applies the returned account data
 * through handleProfileSelection. It then logs a success or failure event. A failed sign-in clears
 * the saved SSO token through stateHolder, while a failed profile selection leaves the token in
 * place.
 */
package com.netflix.mediaclient.service.user

import activity.StatusConstants
import android.os.Handler
import app.drm.auth.SsoTokenStoreListener
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.AccessEventLogger
import app.query.ApolloGraphQLRepository
import app.login.SignInHandler
import app.msl.AccountService
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.suspendCoroutine

class SsoLoginHandler(
    handler: Handler,
    userAgentImpl: UserAgentImpl,
    accountService: AccountService,
    private val ngpStore: NgpStoreApi,
    eventLogger: AccessEventLoggerImpl
) : BaseUserAgent(handler, userAgentImpl, accountService) {

    private val eventLogger: AccessEventLogger = eventLogger

    suspend fun signInWithStoredSso() : Status {
        Log.debug(y_2.kX(""), LOG_TAG + y_2.kX(""))

        // suspendCoroutine is not cancellable, so the caller waits until the listener's callback
        // resumes it, and the blob it yields may be null.
        val ssoBlob: NgpStoreApi.NgpSsoStoreBlob? = suspendCoroutine { continuation ->
            with(ngpStore) {
                this.readSsoStore(SsoTokenStoreListener(
                        loadStartTime = System.currentTimeMillis(),
                        sourceLabel = LOG_TAG,
                        callback = SsoBlobContinuationCallback(continuation)
                 ))
            }
        }
        val ssoToken = ssoBlob?.ssoToken

        // Both a missing blob and a blob without a token end here with NO_SSO_TOKEN, before any
        // network sign-in.
        if (ssoToken == null) {
            Log.warnFormat(y_2.kX(""), y_2.kX(""), LOG_TAG)
            return StatusConstants.NO_SSO_TOKEN
        }

        Log.debug(y_2.kX(""), LOG_TAG + y_2.kX("") + y_2.kX(""))
        userAgent.sessionState.tracker.mark(y_2.kX(""))
        return loginWithToken(ssoToken)
    }

    suspend fun loginWithToken(ssoToken: String) : Status {
        // The current app language goes in as the action argument. The repository is cast to
        // ApolloGraphQLRepository, so any other implementation throws ClassCastException.
        val handler = SignInHandler(
                token = ssoToken,
                action = userAgent.currentAppLanguage,
                apolloRepository = userAgent.getGraphQLRepository() as ApolloGraphQLRepository,
                eventListener = eventLogger
        )

        userAgent.sessionState.tracker.mark(y_2.kX(""))
        val result = handler.fetchSignIn()

        val status = result.status
        // Both an OK status and non-null account data are required. An OK result without account
        // data takes the failure branch and clears the token.
        if (status == StatusConstants.OK && result.accountData != null) {
            Log.debug(y_2.kX(""), y_2.kX(""))

            // This inner status shadows the outer one, so the branches below test the
            // profile-selection outcome, not the sign-in result.
            val status = handleProfileSelection(result.accountData)
            if (status == StatusConstants.OK) {
                Log.debug(y_2.kX(""), LOG_TAG + y_2.kX(""))
                Log.info(y_2.kX(""), LOG_TAG + y_2.kX(""))
                eventLogger.logEvent(
                    SignInSucceeded(AuthType.sso)
                )
                SharedPrefs.putBoolean(userAgent.context, y_2.kX(""), true);

                return StatusConstants.OK
            } else {
                // apply account data failed
                Log.errorMessage(y_2.kX(""), LOG_TAG + y_2.kX(""))
                Log.info(y_2.kX(""), LOG_TAG + y_2.kX("") + status)

                // The failure event carries the status code's name and its numeric value as a
                // string.
                eventLogger.logEvent(
                    SignedInFailedWithErrors(
                        ErrorDetails(
                            status.statusCode.name,
                            status.statusCode.value.toString(),
                            false,
                            null,
                            null
                        ),
                        AuthType.sso
                    )
                )

                return status
            }
        } else {
            Log.warn(y_2.kX(""), LOG_TAG + y_2.kX("") + result.status)
            Log.debugFormat(y_2.kX(""), y_2.kX(""), stateHolder.packageName, y_2.kX(""))
            // Only a failed sign-in fetch reaches this reset; the returned status is the fetch's
            // own.
            stateHolder.saveSsoToken(null)
            return result.status
        }
    }

    companion object {
        private val LOG_TAG = y_2.kX("")
    }
}
