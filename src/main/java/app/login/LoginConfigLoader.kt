/*
 * Runs a GraphQL query on an IO coroutine and reports the result to a LoginConfigCallback, either
 * as loaded configuration data or as a failure status. The init block stores the repository and
 * the result handler. load() launches the query and passes the response data to handleConfig,
 * which checks it before any success callback. A thrown exception is turned into a status, logged,
 * recorded as a failed sign-in event and then passed to onConfigFailed.
 */
package app.login

import activity.DetailedStatus
import activity.StatusConstants
import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginConfigResultHandler
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ngp.PlayerPrivacyQuery
import app.query.ApolloGraphQLRepository

class LoginConfigLoader(context: Context, apolloRepository: ApolloGraphQLRepository, resultHandler: LoginConfigResultHandler) {
    val resultCallback: LoginConfigCallback
    val repository: GraphQLRepository

    fun load() {
        // The scope is created fresh and not tied to any lifecycle, so load() returns at once and
        // callbacks run on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = repository.query(PlayerPrivacyQuery())
                handleConfig(response.data)
            } catch (e: Exception) {
                Log.errorMessage(logTag, "${errorPrefix}${e.localizedMessage}")
                
                // ApolloNetworkException maps to NETWORK_ERROR. Any other exception maps to
                // LOGIN_CONFIG_ERROR, including one thrown from handleConfig or from a callback
                // inside the try.
                val errorStatus: Status = when (e) {
                    is ApolloNetworkException -> DetailedStatus(StatusCode.NETWORK_ERROR)
                    else -> DetailedStatus(StatusCode.LOGIN_CONFIG_ERROR)
                }

                Log.errorMessage(logTag, "${statusPrefix}$errorStatus")

                // Report the failed sign-in event
                Logger.INSTANCE.logEvent(
                    SignedInFailedWithErrors(
                        ErrorDetails(errorStatus.statusCode.value.toString(), errorStatus.statusCode.name, null, null, null),
                        AuthType.password
                    )
                )
                
                // This call comes after both the log line and the analytics event, so the failure
                // is already recorded when the listener runs.
                resultCallback.onConfigFailed(errorStatus)
            }
        }
    }
    
    /**
     * Checks three parts of the response in order: the data itself, then ngpLoginConfiguration,
     * then countries. It stops at the first null and reports invalidResponse, so only data with
     * all three present reaches onConfigLoaded.
     */
    private fun handleConfig(data: NgpLoginConfigurationQuery.Data?) {
        if (data == null) {
            Log.errorMessage(StringDecoder.decode(""), StringDecoder.decode(""))
            resultCallback.onConfigFailed(StatusConstants.invalidResponse)
            return
        }

        if (data.ngpLoginConfiguration == null) {
            Log.errorMessage(StringDecoder.decode(""), StringDecoder.decode(""))
            resultCallback.onConfigFailed(StatusConstants.invalidResponse) 
            return
        }
        
        // This runs only after the configuration is known to be non-null, so the logged value is
        // the real payload.
        Log.info(StringDecoder.decode(""), "${StringDecoder.decode("")}${data.ngpLoginConfiguration}")
        
        if (data.countries == null) {
            Log.errorMessage(StringDecoder.decode(""), StringDecoder.decode(""))
            resultCallback.onConfigFailed(StatusConstants.invalidResponse)
            return
        }
        
        resultCallback.onConfigLoaded(data)
    }

    companion object {
        const val defaultCode = 0
        private val logTag = StringDecoder.decode("")
        private val errorPrefix = StringDecoder.decode("")
        private val statusPrefix = StringDecoder.decode("")
    }

    /**
     * Assigns the vals that are declared without initialisers. The Apollo-specific repository is
     * kept through the GraphQLRepository interface.
     */
    init {
        this.repository = apolloRepository
        this.resultCallback = resultHandler
    }
}
