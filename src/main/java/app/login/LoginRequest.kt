/*
 * Signs the player in with email and password. login() builds the NgpLoginMutation, sends it
 * asking the repository for user tokens, and maps the reply to an AccountResult. execute() runs
 * login() on an IO coroutine and then passes the account and status to the callback on the main
 * thread. A success reply becomes a ProfileSelection through
 * AccountDataFetcher.toProfileSelection. A failure reply, a reply with neither branch, or an
 * exception becomes a null account with a status.
 */
package app.login

import activity.DetailedStatus
import activity.StatusConstants
import app.graphql.schema.AcquisitionRecaptchaResult
import app.graphql.schema.LanguageEnum
import app.graphql.schema.LoginCredentials
import app.ngp.LoginMutationData
import app.ngp.NgpLoginMutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Password sign-in: sends [NgpLoginMutation] with the player's credentials and tells the
 * callback, on the main thread, the account it signed in to or why it failed.
 */
class LoginRequest(
    private val repository: GraphQLRepository,
    private val params: LoginParams,
    private val callback: AccountCallback
) {

    fun execute() {
        // Each call starts its own request, so calling execute twice sends the mutation twice.
        CoroutineScope(Dispatchers.IO).launch {
            val result = login()
            withContext(Dispatchers.Main) {
                callback.onAccountResult(result.accountData, result.status)
            }
        }
    }

    suspend fun login(): AccountResult {
        val mutation = NgpLoginMutation(
            LoginCredentials(params.email, params.password, Optional.presentIfNotNull(params.countryCode)),
            // The sign-in screen passes its reCAPTCHA token as the secondary token.
            params.secondaryToken?.let {
                // Only the token is sent; the reCAPTCHA result's other two fields are absent. With
                // no secondary token, the whole argument is null.
                AcquisitionRecaptchaResult(Optional.present(it), Optional.Absent, Optional.Absent)
            },
            LanguageEnum.DEFAULT
        )
        return try {
            val response = repository.mutate(mutation, requestUserTokens = true).dataAssertNoErrors
            mapResponse(response)
        } catch (e: Exception) {
            Log.errorMessage(logTag, StringDecoder.decode("") + e.localizedMessage)
            // As in AccountDataFetcher, only ApolloNetworkException maps to NETWORK_ERROR, and
            // everything else maps to REQUEST_FAILED.
            val code = if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.REQUEST_FAILED
            AccountResult(null, DetailedStatus(code))
        }
    }

    private fun mapResponse(data: LoginMutationData): AccountResult {
        val login = data.ngpLogin
        val success = login?.onLoginSuccess
        if (success != null) {
            return AccountResult(AccountDataFetcher.toProfileSelection(success.account.accountFields), StatusConstants.OK)
        }
        val failure = login?.onLoginFailure
        // A failure reply keeps the server's reason: StatusMapper builds the Status from the
        // cause's raw value and the optional message.
        val status: Status = if (failure != null) {
            StatusMapper.statusFromCode(failure.cause.rawValue, failure.message?.value)
        } else {
            // A reply with neither a success nor a failure branch, or with no ngpLogin at all, is
            // reported as SERVER_ERROR.
            DetailedStatus(StatusCode.SERVER_ERROR)
        }
        Log.errorMessage(logTag, StringDecoder.decode("") + login?.__typename + status)
        return AccountResult(null, status)
    }

    companion object {
        private val logTag = StringDecoder.decode("")
    }
}
