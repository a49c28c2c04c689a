/*
 * Performs an SSO sign-in by sending a login mutation built from a token and an optional action,
 * then turns the reply into an AccountResult. fetchSignIn suspends while the mutation is sent with
 * user tokens requested, passes the asserted data to mapResponse, and sends any exception to
 * toFailure. mapResponse tells success from failure by the reply's __typename. On success it
 * builds a profile selection, and on failure it builds a status mapped from the failure cause.
 * Every failure path logs a SignedInFailedWithErrors event with the SSO auth type and returns a
 * result with null account data.
 */
package app.login

import activity.DetailedStatus
import activity.StatusConstants
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.errorreporting.AccessEventLogger
import app.ngp.LocalizedString2
import app.ngp.SsoLoginData
import app.ngp.SsoLoginMutation
import app.profiles.ProfileSelection
import app.query.ApolloGraphQLRepository
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import app.graphql.schema.ObjectTypeTg
import app.graphql.schema.LanguageEnum
import app.graphql.schema.ObjectTypeRegistry
import app.graphql.schema.LoginFailureCause

class SignInHandler(token: String, action: String?, apolloRepository: ApolloGraphQLRepository, eventListener: AccessEventLogger) {
    val eventListener: AccessEventLogger
    val request: SsoLoginMutation
    val repository: GraphQLRepository
    
    suspend fun fetchSignIn(): AccountResult {
        return try {
            // A reply with GraphQL errors or without data throws here, so such replies also end in
            // toFailure.
            val response = repository.mutate(request, requestUserTokens = true).dataAssertNoErrors
            mapResponse(response)
        } catch (e: Exception) {
            toFailure(e)
        }
    }

    /**
     * A null exception means the reply had an unexpected shape. In that case the message falls
     * back to the status code name and no stack trace is sent. Only ApolloNetworkException gives
     * NETWORK_ERROR; anything else gives unknownError.
     */
    fun toFailure(e: Exception?): AccountResult {
        Log.errorFormat(StringDecoder.decode(""), e?.localizedMessage ?: "", e)
        val status = when (e) {
            is ApolloNetworkException -> {
                DetailedStatus(StatusCode.NETWORK_ERROR)
            }
            else -> StatusConstants.unknownError
        }
        val message = e?.message ?: status.statusCode.name
        val errorCode = status.statusCode.value.toString()
        val stackTrace = e?.stackTraceToString()
        val details = ErrorDetails(message, errorCode, null, stackTrace, null)
        Logger.INSTANCE.logEvent(SignedInFailedWithErrors(details, AuthType.sso))
        return AccountResult(null, status)
    }
    
    fun mapResponse(loginData: SsoLoginData): AccountResult {
        // Branches on the type name string rather than on which fragment is non-null. If a name
        // matches but its fragment is null, the let body is skipped and control falls through to
        // toFailure(null).
        when (loginData.ngpSSOLogin?.__typename) {
            ObjectTypeRegistry.type.name -> {
                loginData.ngpSSOLogin?.onNGPSSOLoginSuccess?.let { success ->
                    val accountFields = success.account.accountFields
                    // The owner GUID becomes the accountId, and each profile's fields are wrapped
                    // in UserProfileImpl. An account with no profiles gives an empty list.
                    val profileSelection = ProfileSelection(
                        accountId = accountFields.ownerGuid,
                        profiles = accountFields.profiles.map { UserProfileImpl(it.profileFields) }
                    )
                    Log.debug(StringDecoder.decode(""), "${StringDecoder.decode("")}$profileSelection")
                    return AccountResult(profileSelection, StatusConstants.ok)
                }
            }
            ObjectTypeTg.objectType.name -> {
                loginData.ngpSSOLogin?.onNGPSSOLoginFailure?.let { failure ->
                    val status = AuthErrorMapper.toStatus(failure.cause, failure.localizedString)
                    Log.errorMessage(
                        StringDecoder.decode(""),
                        "${StringDecoder.decode("")}${failure.cause.rawValue}${StringDecoder.decode("")}$status"
                    )
                    val details = ErrorDetails(failure.cause.name, status.statusCode.value.toString(), null, null, null)
                    Logger.INSTANCE.logEvent(SignedInFailedWithErrors(details, AuthType.sso))
                    return AccountResult(null, status)
                }
            }
            else -> Log.errorMessage(StringDecoder.decode(""), "${StringDecoder.decode("")}${loginData.ngpSSOLogin?.__typename}")
        }
        // Reached by unknown type names and by matching names whose fragment is null. It yields
        // unknownError with no exception details.
        return toFailure(null)
    }

    companion object AuthErrorMapper {
        // Maps the failure cause by its position in the enum
        private fun toStatus(cause: LoginFailureCause, localizedMessage: LocalizedString2?): DetailedStatus {
            // Depends on the declaration order of LoginFailureCause. For example, ordinal 1 gives
            // BAD_REQUEST and every ordinal from 3 upward gives SSO_LOGIN_ERROR, so reordering the
            // enum silently changes the result.
            val status = when (cause.ordinal) {
                0 -> DetailedStatus(StatusCode.SSO_NETWORK_ERROR)
                1 -> DetailedStatus(StatusCode.BAD_REQUEST)
                2 -> DetailedStatus(StatusCode.SERVER_ERROR)
                else -> DetailedStatus(StatusCode.SSO_LOGIN_ERROR)
            }

            // A null localized string, or one with a null value, leaves the status with its
            // default message.
            localizedMessage?.value?.let { msg ->
                status.message = msg
            }

            return status
        }
    }
    
    init {
        val languageType = LanguageEnum.Companion
        // The mutation is built once per handler, so every fetchSignIn call resends the same token
        // and action.
        this.request = SsoLoginMutation(token, action)
        this.eventListener = eventListener
        this.repository = apolloRepository
    }
}
