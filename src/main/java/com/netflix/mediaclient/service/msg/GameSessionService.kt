/*
 * Registers push-notification consent for one game on this device through a GraphQL mutation run
 * on a background IO coroutine, and reports the result to a listener. fetchSession sends gameId
 * together with a device id read once at construction, then passes the asserted response data to
 * handleResponse. handleResponse decides between onSuccess and an error. reportError is the shared
 * failure path: it writes a log line, emits an ErrorOccurred analytics event and then calls
 * onError.
 */
package com.netflix.mediaclient.service.msg

import android.content.Context
import app.ngp.GameSessionResponse
import app.ngp.RegisterPushConsentMutation
import app.notification.agent.ReplyListener
import activity.DetailedStatus
import activity.StatusConstants
import activity.StatusResult
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameSessionService(
    val gameId: String,
    context: Context,
    val repository: GraphQLRepository,
    listener: ReplyListener
) {

    val listener: SessionEventListener
    val deviceId: String

    companion object {
        const val defaultCode = 0x0
    }

    init {
        this.listener = listener
        // When DeviceUtils returns null, the id becomes an empty string, and the mutation is still
        // sent with that empty id.
        deviceId = DeviceUtils.getDeviceId(context).orEmpty()
    }

    private fun handleResponse(response: GameSessionResponse) {
        val responseInfos = response.registerPushConsent.infos
        // Null infos call onError directly and emit no analytics event. An unsuccessful or empty
        // list instead goes through reportError, which does emit one.
        if (responseInfos == null) {
            Log.errorMessage(StringDecoder.decodeString(""), StringDecoder.decodeString(""))
            listener.onError(StatusConstants.registerPushConsentFailed)
            return
        }

        val infos = responseInfos
        // Only the first entry decides the outcome, and it must be non-null with success exactly
        // true.
        if (infos.isNotEmpty() && infos[0]?.success == true) {
            listener.onSuccess()
        } else {
            Log.errorMessage(StringDecoder.decodeString(""), StringDecoder.decodeString(""))
            reportError(StatusConstants.registerPushConsentFailed)
        }
    }

    fun fetchSession() {
        CoroutineScope(Dispatchers.IO).launch {
            // dataAssertNoErrors throws when the response carries GraphQL errors or has no data.
            // Those cases land in the catch as REGISTER_PUSH_CONSENT_FAILED, or as NETWORK_ERROR
            // for an ApolloNetworkException, and never reach handleResponse.
            try {
                // Create query
                val query = RegisterPushConsentMutation(gameId, deviceId)
                // Execute query
                val response = repository.mutate(query).dataAssertNoErrors
                // Handle game session response
                handleResponse(response)
            } catch (e: Exception) {
                // Create error status
                val error = DetailedStatus(
                    if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.REGISTER_PUSH_CONSENT_FAILED
                )
                // Report error
                reportError(error)
            }
        }
    }

    /**
     * Public, and called from the IO coroutine. The event carries the status code's name and its
     * numeric value as a string.
     */
    fun reportError(error: StatusResult) {
        // Log error
        Log.errorMessage(StringDecoder.decodeString(""), (StringDecoder.decodeString("") + error))
        // Log event
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.notification,
                ErrorDetails(
                    error.statusCode.name,
                    error.statusCode.value.toString(),
                    false,
                    null,
                    null
                ),
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
        // The listener is called last, so the log line and the event are already recorded when it
        // runs.
        listener.onError(error)
    }

}
