/*
 * Loads the friendship invitations the current player has received and converts each one into a
 * social entry. fetchPresence runs one CurrentPlatformGameQuery through the repository, follows
 * the current player down to friendshipReceivedInvitations and hands that list to
 * toPresenceResult. Each sender becomes an INVITATION_RECEIVED entry with online status, last-seen
 * time, current game and social evidence. Query failures map to code -7, or to -2001 on the
 * size-limit extension. When the server sent errors, the first error's message replaces the
 * exception text.
 */
package presence

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtils
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql.schema.PresenceStatus as PlayerPresenceStatus
import app.ngp.CurrentPlatformGameQuery
import app.ngp.CurrentPlayerData2
import app.ngp.FriendshipReceivedInvitation
import social.db.SocialRelationship
import unnamed.StringPoolAlpha
import unnamed.StringPoolTheta

internal class FriendPresenceLoader(
    private val repository: GraphQLRepository,
    private val viewerId: String
) {
    /**
     * Built once and reused by each fetchPresence call.
     */
    private val query = CurrentPlatformGameQuery()

    private fun List<FriendshipReceivedInvitation>?.toPresenceResult(): NetflixResult<List<SocialPlayerServerEntry>> {
        // A null invitation list returns error -1; an empty list returns success with no entries.
        if (this == null) {
            return NetflixResult.withError(-1, StringPoolTheta.decode(11623))
        }

        val resultData = map {
            // Only a schema status of ONLINE counts as online; any other status, or a missing
            // presence, maps to OFFLINE.
            val status = if (it.sender.presenceFields.presence?.status == PlayerPresenceStatus.ONLINE)
                PresenceStatus.ONLINE else PresenceStatus.OFFLINE

            // Every entry carries viewerId as profileGuid and the invitation's createdAt as its
            // received timestamp. Game id and title stay null when the sender has no app presence,
            // and parseLastSeen gets the status derived above together with activeAt.
            SocialPlayerServerEntry(
                profileGuid = viewerId,
                ucid = it.sender.playerFields.id,
                handle = it.sender.playerFields.publicIdentity?.handle?.fullHandle,
                avatarUrl = it.sender.playerFields.publicIdentity?.avatar?.image?.url,
                presence = status,
                socialRelationship = SocialRelationship.INVITATION_RECEIVED,
                presenceLatestTimestamp = SocialUtils.parseLastSeen(
                    lastSeen = it.sender.presenceFields.presence?.activeAt.toString(),
                    presence = status
                ),
                presenceAppId = it.sender.presenceFields.presence?.app?.game?.gameId,
                presenceAppTitle = it.sender.presenceFields.presence?.app?.game?.title,
                playerInviteReceivedTimestamp = SocialUtils.parseIsoDate(it.createdAt.toString()),
                socialEvidences = SocialUtils.toPresenceList(it.sender.socialEvidenceFields)
            )
        }
        return NetflixResult.withData(resultData)
    }

    suspend fun fetchPresence(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Kept outside the try so the catch can read server errors; if the query call itself
        // throws, it stays null and the exception's message is reported.
        var response: ApolloResponse<*>? = null
        return try {
            response = repository.query(query)
            // dataAssertNoErrors throws ApolloException when errors are present, which routes a
            // server-rejected request into the catch with response already set.
            val friendList = (response.dataAssertNoErrors as CurrentPlayerData2)
                .ngpCurrentPlayer?.onNGPCurrentPlayer
                ?.friendshipReceivedInvitations
            friendList.toPresenceResult()
        } catch (e: ApolloException) {
            //Ending up here means the query failed
            var errorCode = -7
            var errorMessage = e.localizedMessage
            // Only the first server error is checked: its extension value decides -2001, and its
            // message becomes the error message either way.
            if (response != null && !response.errors.isNullOrEmpty()) {
                // the server rejected the request as too large
                if ((response.errors?.get(0)!!.extensions?.get(StringPoolAlpha.resolve(4428)))
                            == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    errorCode = -2001
                }
                errorMessage = response.errors?.get(0)!!.message
            }
            NetflixResult.withError(errorCode, errorMessage)
        }
    }
}
