/*
 * Queries the current player's privacy settings and returns them as NetflixResult<List<Setting>>.
 * fetchItems runs the one shared query and walks ngpCurrentPlayer, privacySettings and settings.
 * It returns the list as data, or -1 if any step on that path is null. On ApolloException it reads
 * the errors of the response, if one was received, to choose between -2001 and -7.
 */
package presence

import app.ngp.NgpCurrentPlayerData
import app.ngp.PreferredLanguageQuery
import app.ngp.Setting
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringTable1
import unnamed.StringTable4

class ItemListLoader(val repository: GraphQLRepository) {
    /**
     * Built once per loader and reused by every fetchItems call.
     */
    val query: PreferredLanguageQuery = PreferredLanguageQuery()

    suspend fun fetchItems(): NetflixResult<List<Setting>> {
        // Declared outside the try so the catch can still read the response when
        // dataAssertNoErrors throws after query has returned. It stays null if query itself
        // throws.
        var result: ApolloResponse<*>? = null
        return try {
            result = repository.query(query)
            val items = (result.dataAssertNoErrors as NgpCurrentPlayerData).ngpCurrentPlayer?.privacySettings?.settings
            if (items != null)
                NetflixResult.withData(items)
            else
                NetflixResult.withError(-1, "Empty response from server")
        } catch (e: ApolloException) {
            val reason = e.localizedMessage
            val errors = result?.errors
            // With no received errors, such as when the request itself failed, the exception's
            // message becomes the reason.
            if (errors.isNullOrEmpty()) {
                NetflixResult.withError(-7, reason)
            } else {
                // A matching extension value on the first server error maps to a dedicated error code
                val type = errors[0].extensions?.get(StringTable4.decodeChunk3(4428))
                // Only the first error is consulted. Both branches report that error's message
                // instead of the exception text.
                if (type == StringTable1.decodeChunk3(11627)) {
                    NetflixResult.withError(-2001, errors[0].message)
                } else {
                    NetflixResult.withError(-7, errors[0].message)
                }
            }
        }
    }

    companion object
}
