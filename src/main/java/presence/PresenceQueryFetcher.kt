/*
 * Looks up a single player by handle over GraphQL and converts the answer into a
 * SocialPlayerServerEntry or an error result. The query input is built once in the constructor,
 * with playerId in the handle field and the first field left absent. fetchQuery runs the query,
 * asserts no errors and passes the player union to parseResponse, which branches on __typename. A
 * full player becomes an entry whose relationship is worked out from evidence, friendship and
 * block status, while the two blocked types map to their own codes and unknown types are logged
 * and returned as -1. ApolloExceptions get their code from getErrorCode.
 */
package presence

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtils
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.ngp.NgpPlayer2
import app.ngp.NgpPlayerByHandleQuery
import app.ngp.NgpPlayerQueryData
import schema.BlockedByPlayerType
import schema.BlockedPlayerType
import app.graphql.schema.NgpPlayerInput
import schema.PlayerType
import app.graphql.schema.PresenceStatus as PresenceState
import unnamed.StringCatalogBeta
import unnamed.StringCatalogGamma
import unnamed.StringPoolEta
import unnamed.StringPoolTheta
import unnamed.StringTable8

internal class PresenceQueryFetcher(
    private val repository: GraphQLRepository,
    private val profileId: String,
    playerId: String
) {

    /**
     * Fixed at construction, so each instance always looks up the same handle; another player
     * needs a new fetcher.
     */
    private val request: NgpPlayerByHandleQuery = NgpPlayerByHandleQuery(buildRequest(playerId))

    suspend fun fetchQuery(): NetflixResult<SocialPlayerServerEntry> {
        // Kept outside the try so the catch can use server errors when dataAssertNoErrors throws
        // after a reply; it stays null if the query itself failed.
        var response: ApolloResponse<*>? = null
        return try {
            response = repository.query(request)
            val data: NgpPlayerQueryData = response.dataAssertNoErrors as NgpPlayerQueryData
            val friend: NgpPlayer2? = data.ngpPlayer
            parseResponse(friend)
        } catch (exception: ApolloException) {
            val code = getErrorCode(exception, response)
            val message = response?.errors?.takeIf { it.isNotEmpty() }?.first()?.message
                ?: exception.localizedMessage
            NetflixResult.withError(code, message)
        }
    }

    private fun parseResponse(friend: NgpPlayer2?): NetflixResult<SocialPlayerServerEntry> {
        // One message serves the null case and both blocked cases; only the code tells them apart.
        val errorMessage = StringTable8.decodeChunk3(11623)
        friend ?: return NetflixResult.withError(
            -1,
            errorMessage,
        )
        when (friend.__typename) {
            PlayerType.objectType.name -> {
                val ngpPlayer = friend.onNGPPlayer!!
                val simpleDateFormat = SocialUtils.isoDateFormat
                val presence = ngpPlayer.presenceFields.presence
                // A missing presence or any non-ONLINE status maps to OFFLINE.
                val presenceStatus = if (presence?.status == PresenceState.ONLINE) {
                    PresenceStatus.ONLINE
                } else {
                    PresenceStatus.OFFLINE
                }
                // The relationship is computed here from three inputs: the list of social-evidence
                // types, the friendship status and the block status.
                val socialRelationship = SocialUtils.resolvePresenceState(
                    flags = ngpPlayer.socialEvidenceFields.socialEvidence.map { it.type },
                    gameState = ngpPlayer.friendshipFields.friendship.status,
                    platformType = ngpPlayer.blockFields.block.status
                )
                return NetflixResult.withData(
                    SocialPlayerServerEntry(
                        profileGuid = profileId,
                        ucid = ngpPlayer.playerFields.id,
                        socialRelationship = socialRelationship,
                        handle = ngpPlayer.playerFields.publicIdentity?.handle?.fullHandle,
                        avatarUrl = ngpPlayer.playerFields.publicIdentity?.avatar?.image?.url,
                        presence = presenceStatus,
                        presenceLatestTimestamp = SocialUtils.parseLastSeen(
                            lastSeen = ngpPlayer.presenceFields.presence?.activeAt.toString(),
                            presence = presenceStatus
                        ),
                        presenceAppTitle = ngpPlayer.presenceFields.presence?.app?.game?.title,
                        presenceAppId = ngpPlayer.presenceFields.presence?.app?.game?.gameId,
                        socialEvidences = SocialUtils.toPresenceList(ngpPlayer.socialEvidenceFields),
                    )
                )
            }
            // Being blocked by the player gives -6003, while having blocked the player gives
            // -6004, both with the shared message.
            BlockedByPlayerType.type.name -> return NetflixResult.withError(
                -6003,
                errorMessage,
            )
            BlockedPlayerType.type.name -> return NetflixResult.withError(
                -6004,
                errorMessage,
            )
        }
        // Reached only when the typename matched no branch; the text is the prefix, the raw
        // typename and the suffix joined together, and the same text is both logged and returned
        // with code -1.
        val prefix = StringPoolEta.resolveString(1492)
        val suffix = StringCatalogGamma.resolveKey(11624)
        Log.errorMessage(
            StringCatalogBeta.resolveString(13665),
            "$prefix${friend.__typename}$suffix",
        )
        val errorResult = NetflixResult.withError<SocialPlayerServerEntry>(
            -1,
            "$prefix${friend.__typename}$suffix",
        )
        return errorResult
    }

    /**
     * Checks only the first GraphQL error's extensions for one resolved key. A value of
     * "INPUT_EXCEEDED_SIZE_LIMIT" gives -2001, and a null response, an empty error list or missing
     * extensions give -7.
     */
    private fun getErrorCode(exception: ApolloException, errorResponse: ApolloResponse<*>?): Int {
        val apolloError = errorResponse?.errors?.takeIf { it.isNotEmpty() }?.first()

        // Oversized input gets its own code; every other failure is -7
        return apolloError?.let {
            when (apolloError.extensions?.get(StringPoolTheta.resolveString(4428))) {
                "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                else -> -7
            }
        } ?: -7
    }

    private companion object {

        /**
         * The first positional field is sent as Optional.Absent, so it is left out of the input.
         * Because playerId is a non-null String, presentIfNotNull always yields a present handle.
         */
        private fun buildRequest(playerId: String): NgpPlayerInput {
            return NgpPlayerInput(
                Optional.Absent,
                handle = Optional.presentIfNotNull(playerId)
            )
        }
    }
}
