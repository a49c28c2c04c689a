/*
 * Submits a batch of stat records as a single GraphQL mutation and maps the server's per-record
 * outcomes back onto the records by position. The mutation is built once, when the object is
 * constructed from statRecords. submit() then sends it under the given profile and returns one
 * NetflixResult per record through mapResponses. A failed request does not produce per-record
 * errors; it throws StatsException instead, with -7 for network failures, -8 when a response error
 * carries a particular extension value, and -1 otherwise. mapResponses depends on the response
 * list matching statRecords in both length and order.
 */
package app.config

import app.request.FetchPolicy
import app.graphql.schema.MinimalObjectType
import app.graphql.schema.NGPStat_SubmitStatValueAsIntInput
import app.graphql.schema.ObjectTypeKh
import app.graphql.schema.ObjectTypeCore
import app.ngp.StatSubmitValuesAsInt
import app.ngp.SubmitStatValuesData
import app.ngp.SubmitStatsBatchMutation
import app.stats.StatRecordMapper
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.runBlocking
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringCatalogNu
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringTable1

class SubmitStatWorkflow(
    val userAgent: UserAgent,
    val statRecords: List<Stat>,
    val profileGuid: String?
): AchievementSource {

    /**
     * Built eagerly in the constructor, so the input list reflects statRecords as they were then.
     * Each record's category, updatedAt and statKey become the definition name, value and
     * idempotent key.
     */
    val request = SubmitStatsBatchMutation(
        statRecords.map {
            NGPStat_SubmitStatValueAsIntInput(
                statDefinitionName = it.category,
                statValue = it.updatedAt.toInt(),
                idempotentKey = it.statKey,
            )
        }
    )

    /**
     * Blocks the calling thread. Unlike AggregatedStatClient, a request failure here is thrown as
     * StatsException rather than returned as an error result.
     */
    @Throws(InterruptedException::class)
    override fun submit() = runBlocking {
        val logTag = StringCatalogKappa.resolveKey(12879)

        Log.debug(logTag, StringPoolGamma.resolveString(12915))
        // Every record is logged separately at debug level before the mutation is sent.
        statRecords.forEach { Log.debug(logTag, it.toString()) }

        // Stays null when the request itself fails; set when only the response data is rejected
        var response: ApolloResponse<SubmitStatValuesData>? = null
        try {
            // profileGuid is passed through unchanged and may be null.
            response = userAgent.graphQLRepository.mutate(request, FetchPolicy.Default, profileGuid)
            val data = response.dataAssertNoErrors
            return@runBlocking mapResponses(data.ngpStatSubmitStatValuesAsInts)
        } catch (e: ApolloException) {
            Log.errorMessage(logTag, StringPoolEta.resolveString(9086) + e.localizedMessage)
            // The order of checks matters. Network failure is tested first because response is
            // then null. The -8 case needs a response with a non-empty errors list that holds an
            // entry whose extension value matches.
            val errorCode = if (e is ApolloNetworkException) {
                -7
            } else if (response?.errors?.isNotEmpty() == true &&
                response.errors
                    ?.find {
                        it.extensions?.get(StringTable1.decodeChunk3(4716)) == StringCatalogIota.resolveKey(9169)
                    } != null
            ) {
                -8
            } else {
                -1
            }
            // The caught ApolloException is kept as the cause, together with the chosen code.
            throw StatsException(errorCode, e)
        }
    }

    /**
     * Returns results aligned by index with statRecords, so result i always describes
     * statRecords[i].
     */
    @Suppress("SameParameterValue")
    private fun mapResponses(
        responseData: List<StatSubmitValuesAsInt>?,
    ): List<NetflixResult<SubmitStatRecordResult>> {
        val logTag = StringCatalogLambda.resolveKey(12879)

        // A missing list or a length mismatch makes every record fail with -1, because results can
        // no longer be paired by index. For example, 3 records and 2 responses give 3 failures.
        if (responseData == null || responseData.size != statRecords.size) {
            Log.errorMessage(
                logTag,
                StringCatalogNu.resolveKey(12893)
                        + responseData?.size
                        + StringPoolGamma.resolveString(12894)
                        + statRecords.size
            )
            return StatRecordMapper.allFailed(errorCode = -1, stats = statRecords)
        }

        return ArrayList<NetflixResult<SubmitStatRecordResult>>().apply {
            // Index i pairs responseData[i] with statRecords[i], and the size check above
            // guarantees that index is in range for both lists.
            repeat(statRecords.size) { i ->
                val typeName = responseData[i].typename
                when (typeName) {
                    MinimalObjectType.objectType.name -> {
                        val aggregated =
                            responseData[i].statOutcome.onNGPStat_SubmitStatValueAsIntSuccess?.let {
                                AggregatedStat(it.statDefinitionName, it.aggregatedStatValue)
                            }
                        add(
                            NetflixResult.withData(
                                SubmitStatRecordResult(
                                    submittedStat = StatRecordMapper.toRecord(statRecords[i]),
                                    aggregatedStat = aggregated,
                                )
                            )
                        )
                    }
                    // Reported as -3001, with a message that names the record's category.
                    ObjectTypeCore.type.name -> {
                        add(
                            NetflixResult.withError(
                                -3001,
                                "Stat name \"${statRecords[i].category}\" not found"
                            ),
                        )
                    }
                    // Reported as -3003, with a message saying the record's category has been
                    // archived.
                    ObjectTypeKh.type.name -> {
                        add(
                            NetflixResult.withError(
                                -3003,
                                "Stat name \"${statRecords[i].category}\" has been archived"
                            ),
                        )
                    }
                    else -> {
                        // An unrecognized typename is logged and reported as -1 with the record's
                        // category and updatedAt, and the remaining records are still mapped.
                        Log.errorMessage(
                            logTag,
                            "Unknown typename: ${responseData[i].typename}"
                        )
                        add(
                            NetflixResult.withError(
                                -1,
                                "Unknown typename in response when submitting stat record {\"${statRecords[i].category}\", ${statRecords[i].updatedAt}}"
                            ),
                        )
                    }
                }
            }
        }
    }
}
