/*
 * Fetches summary info for the previous occurrence of the leaderboard named by videoId and maps it
 * to an InfoResult. fetchTitleType runs LeaderboardInfoPrevOccurrenceQuery and branches on the
 * occurrence's __typename. The PlainObjectType name gives SUCCESS with a LeaderboardInfoImpl of
 * name, total entries and recurring dates, and the NullableObjectType name gives NOT_FOUND. Any
 * other name is logged and gives UNKNOWN_ERROR, and an ApolloException caught by the try is logged
 * and gives NETWORK_ERROR.
 */
package app.graphql.fetch

import app.domain.result.InfoResult
import app.domain.result.ResultCode
import app.leaderboard.LeaderboardInfoImpl
import app.ngp.LeaderboardInfoPrevOccurrenceQuery
import app.graphql.schema.NullableObjectType
import app.graphql.schema.PlainObjectType
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

class TitleTypeFetcher(
    private val userAgent: UserAgent,
    private val videoId: String
) {

    suspend fun fetchTitleType(): InfoResult {
        // Log tag used by both logging branches of this method.
        val tag: String = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۆۀۓ`(9115)

        val response = userAgent.graphQLRepository.query(
            LeaderboardInfoPrevOccurrenceQuery(leaderboardName = videoId)
        )

        val data = response.dataAssertNoErrors
        // Only the previous occurrence is read here; the current leaderboard is not part of this
        // query's data.
        val leaderboardOccurrence = data.ngpLeaderboardPreviousOccurrence
        val typeName: String? = leaderboardOccurrence?.__typename
        val occurrenceData = leaderboardOccurrence?.onNGPLeaderboard

        // The entry count is required for success, so it is read before branching to allow the
        // early return.
        val playerEntries = occurrenceData?.totalPlayerEntries

        return try {
            when (typeName) {
                PlainObjectType.type.name -> {
                    // method returned success however returned null data so an error occurred
                    if (occurrenceData == null || playerEntries == null) return InfoResult(null, ResultCode.UNKNOWN_ERROR)
                    val code = ResultCode.SUCCESS

                    val method = occurrenceData.name
                    val totalEntries = playerEntries
                    // A missing recurringState or recurringStateEntries leaves both dates null,
                    // which still counts as SUCCESS.
                    val nextStartDate = occurrenceData.recurringState?.recurringStateEntries?.nextStartDate?.toString()
                    val startDate = occurrenceData.recurringState?.recurringStateEntries?.startDate?.toString()

                    val timeInfo = LeaderboardInfoImpl(
                        method,
                        totalEntries,
                        nextStartDate,
                        startDate
                    )
                    InfoResult(timeInfo, code)
                }

                NullableObjectType.objectType.name -> {
                    // this occurrence doesnt exist / is null
                    val code = ResultCode.NOT_FOUND
                    InfoResult(null, code)
                }

                else -> {
                    // A null typename, from a missing occurrence object, lands here and is logged
                    // as "Unknown typename: null".
                    Log.errorMessage(tag, "Unknown typename: $typeName")
                    val code = ResultCode.UNKNOWN_ERROR
                    InfoResult(null, code)
                }
            }
        } catch (e: ApolloException) {
            // The error message is appended to a prefix from a lookup and logged before
            // NETWORK_ERROR is returned with no info.
            Log.errorMessage(tag, _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ہۡ۱ۨۥ`(9086) + e.localizedMessage)
            val code = ResultCode.NETWORK_ERROR
            InfoResult(null, code)
        }


    }

}
