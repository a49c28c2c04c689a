/*
 * Revokes push-notification consent for this device by sending a GraphQL mutation on a background
 * IO coroutine and reporting the outcome to a listener. fetchDevice builds the mutation from
 * deviceId, runs it through the repository and hands the response data to handleResponse.
 * handleResponse calls onSuccess or onError depending on the returned infos. A thrown exception
 * also ends in onError, after an analytics error event tagged with the game play session id.
 * Listener callbacks run on an IO thread, not the caller's.
 */
package com.netflix.mediaclient.service.msg

import activity.DetailedStatus
import activity.StatusConstants
import app.ngp.DeviceResponse
import app.ngp.NgpRevokePushConsentMutation
import app.notification.agent.RevokeTokenCallback
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceSessionService(
    val deviceId: String,
    val repository: GraphQLRepository,
    listener: RevokeTokenCallback
) {

    val listener: DeviceEventListener

    companion object {
        const val defaultCode = 0x0
    }

    init {
        this.listener = listener
    }

    /**
     * A null response, a null revokePushConsent and null infos are all treated as the same
     * failure. Success needs a non-empty list whose first element is non-null and has success
     * equal to true. Later entries are never checked.
     */
    private fun handleResponse(response: DeviceResponse?) {
       
        val responseInfos = response?.revokePushConsent?.infos
        if (responseInfos == null) {
            Log.errorMessage(StringDecoder.decodeString(""), StringDecoder.decodeString(""))
            listener.onError(StatusConstants.revokePushConsentFailed)
            return
        }

        val infos = responseInfos
        if (infos.isNotEmpty() && infos[0]?.success == true) {
            listener.onSuccess()
        } else {
            Log.errorMessage(StringDecoder.decodeString(""), StringDecoder.decodeString(""))
            listener.onError(StatusConstants.revokePushConsentFailed)
        }
    }

    /**
     * Returns at once. Each call launches a coroutine in a new scope that this class does not
     * keep, so two calls send two mutations.
     */
    fun fetchDevice() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Create revoke request
                val query = NgpRevokePushConsentMutation(deviceId)
                // Execute mutation
                val response = repository.mutate(query)
                // Handle device session response
                handleResponse(response.data as DeviceResponse?)
            } catch (e: Exception) {
                // Create error status
                val error: Status = DetailedStatus(
                    if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.REVOKE_PUSH_CONSENT_FAILED
                )
                // Report error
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
                // An ApolloNetworkException maps to NETWORK_ERROR and any other exception to
                // REVOKE_PUSH_CONSENT_FAILED. The listener hears about the failure only after the
                // log line and the ErrorOccurred event.
                listener.onError(error)
            }
        }
    }

}
