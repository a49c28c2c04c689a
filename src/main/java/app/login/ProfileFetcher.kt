/*
 * Sends a profile-switch GraphQL mutation and turns its outcome into a ProfileResult2. The
 * constructor builds the request once, from the profile id, the optional device id and the current
 * gameplay session id. fetchProfile sends that request, and fromResponse then chooses success or
 * failure by the response's __typename. Every error path ends in fromError, which logs an
 * ErrorOccurred event and returns a result with no credentials. That covers an incomplete success,
 * a reported failure, an unknown type and a thrown exception.
 */
package app.login

import activity.DefaultStatus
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
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.ngp.ProfileSwitchData
import app.ngp.ProfileSwitchMutation
import app.graphql.schema.IdValue
import schema.ProfileSwitchFailureType
import app.graphql.schema.ObjectTypeJf as ProfileSwitchSuccessType

class ProfileFetcher(repository: GraphQLRepository, val gamerProfileId: String, deviceId: String?) {
    val repository: GraphQLRepository = repository

    /**
     * Built at construction, so the session id is the one current when the fetcher is created, not
     * when fetchProfile runs. A null device id is sent as an empty pin, and repeated fetchProfile
     * calls resend this same request.
     */
    val request = ProfileSwitchMutation(
        profileGuid = gamerProfileId,
        profileAccessPin = deviceId ?: "",
        gameplaySessionId = NetflixPlatformProvider.getGamePlaySessionId()
    )

    companion object {
        // Maps the switch response to credentials, or to an error status when the response is incomplete or a failure
        @JvmStatic
        fun fromResponse(response: ProfileSwitchData) = when(response.ngpProfileSwitch?.__typename) {
            ProfileSwitchSuccessType.type.name -> {
                // If the success fragment is null, let yields null and control falls through to
                // the run block below.
                response.ngpProfileSwitch?.onNGPProfileSwitchSuccess?.let { data ->
                    val userId = data.ngpAuthenticatedUser?.id
                    // A success without a non-empty authenticated user id becomes a
                    // PROFILE_ID_MISSING error, never credentials with a blank player id.
                    if (!userId.isNullOrEmpty()) {
                        val success: DefaultStatus = StatusConstants.SUCCESS
                        ProfileResult2(success, PlayerCredentials(
                            gamerProfileId = data.ngpProfile.id,
                            accessToken = data.accessToken.token,
                            playerId = userId
                        ))
                    } else {
                        val missingProfile = StatusConstants.PROFILE_ID_MISSING
                        Log.errorMessage("", StringBuilder("")
                        .append(missingProfile)
                        .toString())
                        fromError(missingProfile)
                    }
                }
            }; ProfileSwitchFailureType.type.name -> {
                response.ngpProfileSwitch?.onNGPProfileSwitchFailure?.let {
                    Log.errorMessage("", StringBuilder("")
                    .append(it.reason)
                    .append("")
                    .append(ProfileSwitchFailureType.type.name)
                    .toString())
                    // StatusMapper maps the failure reason and its localized text to the status
                    // that is returned.
                    fromError(StatusMapper.statusFromCause(it.reason, it.localizedString))
                }
            }
            else -> null
        } ?: run {
            // Reached when __typename is unknown or null, or when the matching fragment is null;
            // all of these map to the empty-profile-id error.
            Log.errorMessage("", StringBuilder("")
            .append(response.ngpProfileSwitch?.__typename)
            .toString())
            fromError(StatusMapper.statusFromCause(IdValue.ERROR_PROFILE_ID_IS_EMPTY, null))
        }

        @JvmStatic
        fun fromError(status: StatusResult): ProfileResult2 {
            Logger.logEvent(ErrorOccurred(
                null,
                ErrorType.profile,
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    null, null, null
                ), NetflixPlatformProvider.getGamePlaySessionId()
            ))
            // The status message is kept only when the status marks it visible, and profileInfo is
            // always null on this path.
            return ProfileResult2(
                localizedMessage = if(status.isStatusMessageVisible) status.message else null,
                status = status, profileInfo = null
            )
        }
    }

    suspend fun fetchProfile(): ProfileResult2 {
        try {
            // dataAssertNoErrors throws when the response has GraphQL errors or no data, so those
            // cases reach the catch block as REQUEST_FAILED.
            val response = repository.mutate(request, profileGuid = gamerProfileId, requestUserTokens = true)
            return fromResponse(response.dataAssertNoErrors)
        } catch(throwable: Exception) {
            val status = StatusCode.REQUEST_FAILED
            throwable.printStackTrace()
            Log.errorMessage("", Unit.toString())
            // Apollo network failures become NETWORK_ERROR; any other Exception becomes
            // REQUEST_FAILED.
            return fromError(DetailedStatus(
                if(throwable is ApolloNetworkException) StatusCode.NETWORK_ERROR
                else status))
        }
    }
}
