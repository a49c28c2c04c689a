package query

import app.ngp.CurrentPlayerQuery
import app.ngp.NgpCurrentPlatformGame
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** Asks the server for the current platform game ([CurrentPlayerQuery]): its release status and its title. */
class GateStatusQuery(private val repository: GraphQLRepository) {
    /** The game the server knows this app as, or null; throws when the response carries errors or no data. */
    suspend fun execute(): NgpCurrentPlatformGame? =
        repository.query(CurrentPlayerQuery()).dataAssertNoErrors.ngpCurrentPlatformGame
}
