/*
 * Loads the current player's friendships for a game and user and turns each one into a
 * SocialPlayerServerEntry marked as a friend. fetchPresences runs a query without variables
 * through the repository and follows the nullable current-player path down to friendships. It then
 * passes that list to mapPresences. Failures become NetflixResult errors, and details from the
 * GraphQL response are used in place of the exception's when a response was received.
 */
package presence

import app.graphql.schema.PresenceStatus as PresenceState
import app.ngp.CurrentPlayerQueryData
import app.ngp.Friendship
import app.ngp.NgpEmptyVariablesQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtils
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import social.db.SocialRelationship
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

class PresenceListFetcher(
    private val repository: GraphQLRepository,
    private val gameId: String,
    private val userId: String
) {

    /**
     * Built once and reused by every fetchPresences call because the query takes no variables;
     * gameId and userId are passed to the repository as separate arguments.
     */
    private val request: NgpEmptyVariablesQuery = NgpEmptyVariablesQuery()


    suspend fun fetchPresences(): NetflixResult<List<SocialPlayerServerEntry>> {
        // Declared outside the try so the catch block can inspect it. It stays null when
        // repository.query itself throws, and is set when the exception comes later, while the
        // data is being read.
        var response: ApolloResponse<CurrentPlayerQueryData>? = null
        return try {
            response = repository.query(request, gameId, userId)

            mapPresences(
                response
                .dataAssertNoErrors
                .ngpCurrentPlayer
                ?.onNGPCurrentPlayer
                ?.friendships
            )

        } catch (e: ApolloException) {
            var message = e.localizedMessage
            var code = -7
            // Prefer the first GraphQL error of the response over the exception message
            if (response != null && !response.errors.isNullOrEmpty()) {
                // Only the first error is examined. A matching extension value changes the code
                // from -7 to -2001, and the error's message replaces the exception message in
                // either case.
                if (response.errors!![0].extensions?.get(u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`_ۡ۳ێ_ېۂ۴`(4428)) == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    code = -2001
                }
                message = response.errors!![0].message
            }
            NetflixResult.withError(code, message)
        }
    }

    fun mapPresences(fsp: List<Friendship>?): NetflixResult<List<SocialPlayerServerEntry>> {
        // A null anywhere along the current-player path arrives here as null and yields code -1.
        // An empty friendship list instead succeeds with an empty list.
        if (fsp == null) {
            return NetflixResult.withError(-1, u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_ۡ۳ێ_ېۂ۴`(11623))
        }
        val list: MutableList<SocialPlayerServerEntry> = mutableListOf()
        fsp.map { s ->
            val utils = SocialUtils.isoDateFormat
            // Only an explicit ONLINE status counts as online; a missing presence or any other
            // status gives OFFLINE.
            val status = if (s.player.presenceFields.presence?.status == PresenceState.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
            // profileGuid is filled from gameId, not from the friend. toString() turns a null
            // activeAt into the text "null" before parseLastSeen receives it. Social evidences are
            // always empty.
            list.add(
                SocialPlayerServerEntry(
                    profileGuid = this.gameId,
                    ucid = s.player.playerFields.id,
                    socialRelationship = SocialRelationship.FRIEND,
                    handle = s.player.playerFields.publicIdentity?.handle?.fullHandle,
                    avatarUrl = s.player.playerFields.publicIdentity?.avatar?.image?.url,
                    presence = status,
                    presenceLatestTimestamp = SocialUtils.parseLastSeen(s.player.presenceFields.presence?.activeAt.toString(), status),
                    presenceAppTitle = s.player.presenceFields.presence?.app?.game?.title,
                    presenceAppId = s.player.presenceFields.presence?.app?.game?.gameId,
                    playerConnectedTimestamp = SocialUtils.parseIsoDate(s.createdAt.toString()),
                    socialEvidences = emptyList()
                )
            )
        }

        return NetflixResult.withData(
            list
        )
    }
}
