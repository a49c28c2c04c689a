/*
 * Loads the current player's block list through the GraphQL repository and turns it into social
 * entries. fetchPresence runs one LogoutQuery, reads the blocks under the current player and
 * passes them to toPresenceResult, which maps each block to an entry marked BLOCKED and OFFLINE.
 * Apollo failures become an error result with code -7, or -2001 when the first server error
 * carries the size-limit marker.
 */
package presence

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.ngp.Block
import app.ngp.CurrentPlayerData
import app.ngp.LogoutQuery
import social.db.SocialRelationship
import unnamed.StringPoolTheta
import unnamed.StringTable5

internal class DefaultPresenceLoader(
    private val repository: GraphQLRepository,
    private val viewerId: String
) {
    /**
     * Built once per loader and reused by every fetchPresence call.
     */
    private val query = LogoutQuery()

    private fun List<Block>?.toPresenceResult(): NetflixResult<List<SocialPlayerServerEntry>> {
        // A null list, meaning no current player or no blocks field, gives error -1; an empty list
        // gives success with no entries.
        if (this == null) {
            return NetflixResult.withError(-1, StringPoolTheta.lookup(11623))
        }

        // Each block becomes one entry tied to viewerId; only identity fields are read, and the
        // presence, relationship and timestamps are fixed.
        val resultData = map {
            SocialPlayerServerEntry(
                profileGuid = viewerId,
                ucid = it.player.playerFields.id,
                handle = it.player.playerFields.publicIdentity?.handle?.fullHandle,
                avatarUrl = it.player.playerFields.publicIdentity?.avatar?.image?.url,
                presence = PresenceStatus.OFFLINE,
                socialRelationship = SocialRelationship.BLOCKED,
                presenceLatestTimestamp = null,
                presenceAppId = null,
                presenceAppTitle = null,
                playerBlockedTimestamp = null
            )
        }
        return NetflixResult.withData(resultData)
    }

    suspend fun fetchPresence(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Declared outside the try so the catch can read server errors; it stays null when the
        // query call itself throws, and the exception message is reported.
        var response: ApolloResponse<*>? = null
        return try {
            response = repository.query(query)
            // dataAssertNoErrors throws ApolloException when the response has errors, so in that
            // case the catch sees a non-null response.
            val blockList = (response.dataAssertNoErrors as CurrentPlayerData)
                .ngpCurrentPlayer?.onNGPCurrentPlayer?.blocks
            blockList.toPresenceResult()
        } catch (e: ApolloException) {
            //Ending up here means the query failed
            var errorCode = -7
            var errorMessage = e.localizedMessage
            // Only the first server error is examined: its extension value decides -2001, and its
            // message replaces the exception text either way.
            if (response != null && !response.errors.isNullOrEmpty()) {
                // the server rejected the request as too large
                if ((response.errors?.get(0)!!.extensions?.get(StringTable5.decrypt(4428)))
                            == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    errorCode = -2001
                }
                errorMessage = response.errors?.get(0)!!.message
            }
            NetflixResult.withError(errorCode, errorMessage)
        }
    }
}
