/*
 * Fetches one aggregated stat by name through a blocking GraphQL query and returns the outcome as
 * a NetflixResult instead of throwing. The response typename chooses the branch. One typename
 * gives the stat's name and integer value when its success outcome is present. Two other typenames
 * map to fixed error codes, and anything else maps to -1. Apollo exceptions are caught and mapped
 * as well: network failures become -7, a response whose errors carry a particular extension value
 * becomes -8, and everything else becomes -1.
 */
package app.config

import app.graphql.schema.ObjectTypeCore
import app.graphql.schema.PlainObjectTypeEta
import app.graphql.schema.PlainObjectTypeSeven
import app.ngp.GetAggregatedStatValueQuery
import app.ngp.StatValueData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.runBlocking
import unnamed.StringPoolAlpha
import unnamed.StringTable7

class AggregatedStatClient(
    val userAgent: UserAgent,
) {
    /**
     * runBlocking blocks the calling thread until the query and the mapping below finish.
     */
    @Throws(InterruptedException::class)
    fun getAggregatedStat(statName: String) = runBlocking {
        // Stays null when the request itself fails; set when only the response data is rejected
        var response: ApolloResponse<StatValueData>? = null
        try {
            response =
                userAgent.graphQLRepository.query(GetAggregatedStatValueQuery(statName))
            // dataAssertNoErrors throws an ApolloException when the response has errors or no
            // data, so control reaches the catch block with response already assigned.
            val data = response.dataAssertNoErrors
            val agg = data.ngpStat_aggregatedStatValue
            // A null stat value gives a null typename, which falls through to the else branch and
            // -1.
            when (agg?.__typename) {


                PlainObjectTypeSeven.objectType.name -> {
                    // The success fragment is null when the outcome is some other type, so a
                    // matching typename alone does not guarantee data.
                    val success = agg.aggregatedStatOutcome.onNGPStat_StatValueSuccess

                    if (success != null)
                        return@runBlocking NetflixResult.withData(
                            AggregatedStat(
                                name = success.statDefinitionName,
                                value = success.aggregatedStatValueAsInt,
                            )
                        )

                    return@runBlocking NetflixResult.withError(-1, "Invalid response from server")
                }

                // Not found
                ObjectTypeCore.type.name -> return@runBlocking NetflixResult.withError(-3001)

                    PlainObjectTypeEta.objectType.name -> return@runBlocking NetflixResult.withError(-3002)

                    else -> return@runBlocking NetflixResult.withError(-1)

            }

        } catch (exception: ApolloException) {
            // Network failures are checked first because response is still null when the request
            // itself threw.
            if (exception is ApolloNetworkException) {
                return@runBlocking NetflixResult.withError(-7)
            } else if (response?.hasErrors() == true) {
                // Only an error whose extensions entry equals the expected value yields -8. If no
                // error matches, the elvis returns -1 before the -8 line is reached.
                response.errors?.find {
                    it.extensions?.get(StringPoolAlpha.resolveString(4716)) == StringTable7.decodeChunk3(9169)
                } ?: return@runBlocking NetflixResult.withError(-1)
                return@runBlocking NetflixResult.withError(-8)
            } else {
                return@runBlocking NetflixResult.withError(-1)
            }
        }
    }
}
