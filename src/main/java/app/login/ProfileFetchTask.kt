package app.login

import activity.DetailedStatus
import app.ngp.EmptyVariablesMutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creates an SSO token for the signed-in account (the create-SSO-token mutation) when the shared
 * store holds none, so the account's other apps can sign in silently.
 */
class ProfileFetchTask(private val repository: GraphQLRepository, private val listener: ProfileFetchListener) {

    fun execute() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val token = repository.mutate(EmptyVariablesMutation()).dataAssertNoErrors.createSSOToken
                listener.onSuccess(token)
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
