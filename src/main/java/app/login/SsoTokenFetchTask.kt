/*
 * Sends the stored SSO token in the renew mutation on an IO coroutine and reports either the new
 * token or a failure status to the listener. The listener is called on that IO coroutine; the call
 * is not switched to the main thread. A reply outside the renewed branch is logged with its reason
 * and reported as INVALID_TOKEN. An exception gives NETWORK_ERROR or REQUEST_FAILED.
 */
package app.login

import activity.DetailedStatus
import app.ngp.NgpRenewSSOTokenMutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Renews the SSO token read from the shared store (the renew-SSO-token mutation); a token the
 * server does not renew is reported as invalid.
 */
class SsoTokenFetchTask(
    private val repository: GraphQLRepository,
    private val ssoToken: String,
    private val listener: SsoTokenFetchListener
) {

    fun execute() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val renew = repository.mutate(NgpRenewSSOTokenMutation(ssoToken)).dataAssertNoErrors.renewSSOToken
                // renew is null when the reply has no renewSSOToken. That case falls to
                // INVALID_TOKEN like the not-renewed branch, and the logged reason is null.
                val renewed = renew?.onSSOTokenRenewed
                if (renewed != null) {
                    listener.onSuccess(renewed.ssoToken)
                } else {
                    Log.errorMessage(logTag, StringDecoder.decode("") + renew?.onSSOTokenNotRenewed?.reason)
                    listener.onFailure(DetailedStatus(StatusCode.INVALID_TOKEN))
                }
            } catch (e: Exception) {
                Log.errorMessage(logTag, StringDecoder.decode("") + e.localizedMessage)
                listener.onFailure(
                    DetailedStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.REQUEST_FAILED)
                )
            }
        }
    }

    companion object {
        private val logTag = StringDecoder.decode("")
    }
}
