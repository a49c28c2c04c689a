/*
 * Queries the current player's friendship recommendations over GraphQL and turns each one into a
 * SocialPlayerServerEntry marked RECOMMENDED, wrapped in a NetflixResult. fetchPresences runs the
 * single prebuilt query, casts the data, walks down to the recommendation list and hands it to
 * results. Any ApolloException becomes an error result: getErrorCode picks the code, and the
 * message is the first GraphQL error's message if there is one, otherwise the exception text.
 */
package presence

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtils
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.ngp.ConfigQuery
import app.ngp.FriendshipRecommendation
import app.ngp.PlayerData2
import app.graphql.schema.PresenceStatus as PresenceState
import social.db.SocialRelationship
import unnamed.StringTable10

internal class PresenceFetcher(
    private val repository: GraphQLRepository,
    private val profileId: String
) {

    /**
     * Built once per fetcher and reused by every fetchPresences call.
     */
    private val request = ConfigQuery()

    suspend fun fetchPresences(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Declared outside the try so the catch can read response.errors when the query returned
        // but dataAssertNoErrors threw; if the query itself threw, it stays null and only the
        // exception is used.
        var response: ApolloResponse<*>? = null
        return try {
            response = repository.query(request)
            // dataAssertNoErrors throws an ApolloException when the response has errors, so server
            // errors land in the catch below.
            val ngpData = response.dataAssertNoErrors as PlayerData2
            val currentPlayer = ngpData.ngpCurrentPlayer

            // A null current player or a missing fragment leaves friends null, which results
            // reports as error -1 instead of an empty list.
            val playerData = currentPlayer?.onNGPCurrentPlayer
            val friends = playerData?.friendshipRecommendations

            results(friendships = friends)
        } catch (exception: ApolloException) {
            val code = getErrorCode(exception, response)
            val message = response?.errors?.takeIf { it.isNotEmpty() }?.first()?.message
                ?: exception.localizedMessage
            NetflixResult.withError(code, message)
        }
    }

    private fun results(
        friendships: List<FriendshipRecommendation>?,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        // Only a null list fails; an empty list succeeds with an empty result.
        friendships ?: return NetflixResult.withError(
            -1,
            StringTable10.decodeChunk3(11623),
        )
        val avatars = ArrayList<SocialPlayerServerEntry>()
        friendships.forEach { item: FriendshipRecommendation ->
            val player = item.player
            val simpleDateFormat = SocialUtils.isoDateFormat
            val presence = player.presenceFields.presence
            // Any status but ONLINE, including a missing presence, becomes OFFLINE.
            val presenceStatus = if (presence?.status == PresenceState.ONLINE) {
                PresenceStatus.ONLINE
            } else {
                PresenceStatus.OFFLINE
            }
            val avatar = SocialPlayerServerEntry(
                profileGuid = profileId,
                ucid = player.playerFields.id,
                socialRelationship = SocialRelationship.RECOMMENDED,
                handle = player.playerFields.publicIdentity?.handle?.fullHandle,
                avatarUrl = player.playerFields.publicIdentity?.avatar?.image?.url,
                presence = presenceStatus,
                presenceLatestTimestamp = SocialUtils.parseLastSeen(
                    lastSeen = player.presenceFields.presence?.activeAt.toString(),
                    presence = presenceStatus
                ),
                presenceAppTitle = player.presenceFields.presence?.app?.game?.title,
                presenceAppId = player.presenceFields.presence?.app?.game?.gameId,
                socialEvidences = SocialUtils.toPresenceList(player.socialEvidenceFields),
            )
            avatars.add(avatar)
        }
        return NetflixResult.withData(avatars)
    }

    /**
     * Looks only at the first GraphQL error and reads one key from its extensions. For example, a
     * value of "INPUT_EXCEEDED_SIZE_LIMIT" gives -2001, while a null response, an empty error list
     * or missing extensions give -7.
     */
    private fun getErrorCode(exception: ApolloException, errorResponse: ApolloResponse<*>?): Int {
        val apolloError = errorResponse?.errors?.takeIf { it.isNotEmpty() }?.first()

        // Oversized input gets its own code; every other failure is -7
        return apolloError?.let {
            when (apolloError.extensions?.get(StringTable10.resolveKey(4428))) {
                "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                else -> -7
            }
        } ?: -7
    }
}
