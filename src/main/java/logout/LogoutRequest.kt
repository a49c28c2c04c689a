/*
 * Each execute starts its own coroutine on the IO dispatcher in a fresh scope, so nothing tied to
 * a screen or component cancels it. The server answer becomes a Status and an optional message,
 * and these go to the callback on the main thread. When the callback is null, the result is
 * dropped.
 */
package logout

import activity.DetailedStatus
import activity.StatusConstants
import app.ngp.EmptyInputMutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sign-out on the server (the logout mutation, [EmptyInputMutation]); the callback, when there
 * is one, is told the answer on the main thread.
 */
class LogoutRequest(private val repository: GraphQLRepository, private val callback: Callback?) {

    /** Told the server's answer to a sign-out. */
    interface Callback {
        fun onLogoutDone(status: Status, message: String?)
    }

    fun execute() {
        CoroutineScope(Dispatchers.IO).launch {
            var message: String? = null
            val status: Status = try {
                // dataAssertNoErrors throws when the response has errors or no data, so those
                // cases reach the catch below.
                val logout = repository.mutate(EmptyInputMutation()).dataAssertNoErrors.ngpLogout
                val success = logout?.onNGPLogoutSuccess
                if (success != null) {
                    message = success.message
                    StatusConstants.OK
                } else {
                    // When ngpLogout is null, both branches find nothing: the message is null and
                    // the status is REQUEST_FAILED.
                    message = logout?.onNGPLogoutFailure?.reason
                    Log.errorMessage(logTag, message ?: "")
                    DetailedStatus(StatusCode.REQUEST_FAILED)
                }
            } catch (e: Exception) {
                Log.errorMessage(logTag, e.localizedMessage ?: "")
                // Only an ApolloNetworkException maps to NETWORK_ERROR; any other exception maps
                // to REQUEST_FAILED. The message stays null on this path.
                DetailedStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.REQUEST_FAILED)
            }
            // Switches to the main thread even when there is no callback.
            withContext(Dispatchers.Main) {
                callback?.onLogoutDone(status, message)
            }
        }
    }

    companion object {
        private const val logTag = ""
    }
}
