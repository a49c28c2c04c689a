/*
 * Fetches summary info for the leaderboard named by videoId and maps the GraphQL answer to an
 * InfoResult. fetchContentType runs LeaderboardInfoQuery through the user agent's GraphQL
 * repository and reads the returned leaderboard's __typename to pick the outcome. The
 * PlainObjectType name gives SUCCESS with a LeaderboardInfoImpl built from the name, the total
 * entries and the recurring dates. The NullableObjectType name gives NOT_FOUND, and any other name
 * is logged and gives UNKNOWN_ERROR; an ApolloException caught by the try gives NETWORK_ERROR.
 */
package app.graphql.fetch

import app.domain.result.InfoResult
import app.domain.result.ResultCode
import app.leaderboard.LeaderboardInfoImpl
import app.ngp.LeaderboardInfoQuery
import app.graphql.schema.NullableObjectType
import app.graphql.schema.PlainObjectType
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4

class ContentTypeFetcher(
    private val userAgent: UserAgent,
    private val videoId: String
) {

    suspend fun fetchContentType(): InfoResult {
        // Log tag shared by the unknown-typename and ApolloException branches.
        val tag: String = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_۱ۉ۹ۋۉۧے`(9108)

        val response = userAgent.graphQLRepository.query(
            LeaderboardInfoQuery(leaderboardName = videoId)
        )

        val data = response.dataAssertNoErrors
        val contentEntity = data.ngpLeaderboard
        // The typename, not the presence of fields, decides which branch of the when runs; a null
        // leaderboard makes it null and leads to the else branch.
        val typeName: String? = contentEntity?.__typename
        val contentData = contentEntity?.onNGPLeaderboard

        val playerEntries = contentData?.totalPlayerEntries

        return try {
            when (typeName) {
                PlainObjectType.type.name -> {
                    // The return leaves fetchContentType directly, so a matching typename with a
                    // missing payload or count still ends as UNKNOWN_ERROR.
                    if (contentData == null || playerEntries == null) return InfoResult(null, ResultCode.UNKNOWN_ERROR)
                    val code = ResultCode.SUCCESS

                    val method = contentData.name
                    val totalEntries = playerEntries
                    // Both dates become null when recurringState or recurringStateEntries is
                    // absent, and the info object is still built with SUCCESS.
                    val nextStartDate = contentData.recurringState?.recurringStateEntries?.nextStartDate?.toString()
                    val startDate = contentData.recurringState?.recurringStateEntries?.startDate?.toString()

                    val timeInfo = LeaderboardInfoImpl(
                        method,
                        totalEntries,
                        nextStartDate,
                        startDate
                    )
                    InfoResult(timeInfo, code)
                }

                NullableObjectType.objectType.name -> {
                    val code = ResultCode.NOT_FOUND
                    InfoResult(null, code)
                }

                else -> {
                    // The typename is interpolated as-is, so a missing one is logged as "Unknown
                    // typename: null".
                    Log.errorMessage(tag, "Unknown typename: $typeName")
                    val code = ResultCode.UNKNOWN_ERROR
                    InfoResult(null, code)
                }
            }
        } catch (e: ApolloException) {
            Log.errorMessage(tag, _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ہۡ۱ۨۥ`(9086) + e.localizedMessage)
            val code = ResultCode.NETWORK_ERROR
            InfoResult(null, code)
        }


    }

}
