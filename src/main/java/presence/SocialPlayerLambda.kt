/*
 * Runs the owner's players query and maps the player list through the owner's mapResponse
 * extension. Apollo exceptions become error results, whose code and message come from the first
 * GraphQL error when a response was received.
 */
package presence

import app.ngp.NgpPlayersData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.games.NetflixResult
import unnamed.StringTable3

class SocialPlayerLambda constructor(private val owner: SocialPlayerMapper) {

    suspend operator fun invoke(): NetflixResult<SocialPlayerServerEntry> {
        // This is declared outside the try so the catch can still read a response that arrived
        // before dataAssertNoErrors threw.
        var resp: ApolloResponse<NgpPlayersData>? = null
        return try {
            resp = owner.repository.query(owner.query)
            with(owner) {
                resp.dataAssertNoErrors.ngpPlayers.mapResponse()
            }
        } catch (exception: ApolloException) {
            var statusCode: Int = -7
            var message: String? = exception.localizedMessage
            // If no response arrived or it has no errors, the defaults stay: -7 and the
            // exception's message.
            if (resp?.hasErrors() == true) {
                resp.errors!![0].apply {
                    // A matching extension value raises the code from -7 to -2001; either way the
                    // message is replaced by the first error's own message.
                    if (extensions?.get(StringTable3.decodeChunk3(4428)) == "INPUT_EXCEEDED_SIZE_LIMIT") {
                        statusCode = -2001
                    }

                    message = this.message
                }
            }
            NetflixResult.withError(statusCode, message)
        }
    }
}
