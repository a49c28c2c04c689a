/*
 * Looks up the presence of a set of players in one bulk query and returns a map from player id to
 * a per-player result. The constructor removes duplicate ids before building an
 * NgpPlayersPresenceQuery. fetchPresenceMap runs that query through the repository, and
 * toPresenceMap sorts each returned item by its GraphQL typename. Found players get an ONLINE or
 * OFFLINE PresenceInfo, while not-found and lookup-error items get an error and no info. A failure
 * of the whole request returns a single error result instead of a map.
 */
package presence

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql.schema.NgpPlayerLookupErrorSchemaType
import app.graphql.schema.NgpPlayerNotFoundErrorSchemaType
import app.graphql.schema.NgpPlayerSchemaType
import app.graphql.schema.PresenceStatus as PlayerPresenceStatus
import app.ngp.NgpPlayer3
import app.ngp.NgpPlayersData2
import app.ngp.NgpPlayersPresenceQuery
import unnamed.StringCatalogEta
import unnamed.StringCatalogGamma
import unnamed.StringPoolDelta
import unnamed.StringPoolKappa
import unnamed.StringPoolLambda
import unnamed.StringPoolSigma

internal class PresenceMapLoader(
    private val repository: GraphQLRepository,
    playerIds: List<String>
) {
    /**
     * distinct() keeps the first occurrence of each id, so [a, b, a] is sent as [a, b].
     */
    private val query = NgpPlayersPresenceQuery(playerIds.distinct())

    private fun List<NgpPlayer3>?.toPresenceMap(): NetflixResult<Map<String, PresenceInfoResult>> {
        // A null players list gives error -1. Items of an unknown typename are only logged, so the
        // map can hold fewer keys than ids were requested.
        if (this == null) {
            return NetflixResult.withError(-1, StringPoolDelta.resolve(11623))
        }

        // An item whose id is already in the map overwrites the earlier entry.
        val presenceMap = mutableMapOf<String, PresenceInfoResult>()
        forEach {
            when (it.__typename) {
                NgpPlayerSchemaType.objectType.name -> {
                    val playerId = it.onNgpPlayer?.id
                    // A player item without an id adds nothing and logs nothing.
                    if (playerId != null) {
                        // Any status other than ONLINE, including a missing presence, is reported
                        // as OFFLINE.
                        val status = if (it.onNgpPlayer?.presence?.status == PlayerPresenceStatus.ONLINE)
                            PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                        presenceMap[playerId] = PresenceInfoResult(PresenceInfo(playerId, status), null)
                    }
                }
                NgpPlayerNotFoundErrorSchemaType.type.name -> {
                    // The !! relies on the matching typename meaning the not-found fragment is
                    // filled in.
                    it.onNgpPlayerNotFoundError!!.let { notFoundError ->
                        Log.errorMessage(
                            StringPoolLambda.read(13652),
                            StringPoolKappa.decrypt(13651) + notFoundError.playerId + StringCatalogGamma.decode(13650)
                        )
                        // Example: a not-found item for id b sets map[b] to
                        // PresenceInfoResult(null, Error(-6001)); the lookup-error branch below
                        // uses -6002 instead.
                        presenceMap[notFoundError.playerId] = PresenceInfoResult(
                            null, com.netflix.games.Error(-6001))
                    }
                }
                NgpPlayerLookupErrorSchemaType.type.name -> {
                    it.onNgpPlayerLookupError!!.let { lookupError ->
                        Log.errorMessage(
                            StringPoolLambda.read(13652),
                            StringPoolKappa.decrypt(13651) + lookupError.playerId + StringCatalogGamma.decode(13650)
                        )
                        presenceMap[lookupError.playerId] = PresenceInfoResult(
                            null, com.netflix.games.Error(-6002))
                    }
                }
                else -> {
                    // Items of any other typename are logged with their typename and get no map
                    // entry.
                    Log.errorMessage(
                        StringPoolLambda.read(13652),
                        StringPoolKappa.resolve(1492) + it.__typename + StringPoolSigma.lookup(11624)
                    )
                }
            }
        }
        return NetflixResult.withData(presenceMap)
    }

    suspend fun fetchPresenceMap(): NetflixResult<Map<String, PresenceInfoResult>> {
        // Kept outside the try so the catch can read server errors; it is null when the query call
        // itself throws.
        var response: ApolloResponse<*>? = null
        return try {
            response = repository.query(query)
            val ngpPlayers = (response.dataAssertNoErrors as NgpPlayersData2).ngpPlayers
            ngpPlayers.toPresenceMap()
        } catch (e: ApolloException) {
            //Ending up here means the bulk operation failed
            var errorCode = -7
            var errorMessage = e.localizedMessage
            // Only the first server error is examined. Its message replaces the exception text,
            // and -2001 is set when its extension value equals the string looked up from the
            // catalog.
            if (response != null && !response.errors.isNullOrEmpty()) {
                // the server rejected the request as too large
                if ((response.errors?.get(0)!!.extensions?.get(StringCatalogEta.decrypt(4428)))
                        == StringCatalogGamma.decrypt(11627)) {
                    errorCode = -2001
                }
                errorMessage = response.errors?.get(0)!!.message
            }
            NetflixResult.withError(errorCode, errorMessage)
        }
    }

    private companion object
}
