/*
 * Fetches one profile's current entry on a leaderboard and maps it to an EntryResult. fetch runs
 * the query and then checks two levels of GraphQL typenames, first the leaderboard's and then the
 * current player entry's. Each known pair of typenames yields one status. Only a plain entry with
 * data gives SUCCESS with a LeaderboardEntryImpl. An ApolloException thrown inside the try becomes
 * ERROR.
 */
package app.graphql.fetch

import app.domain.result.EntryResult
import app.domain.result.ResultCode
import app.graphql.schema.ObjectTypeBareFourteenth
import app.graphql.schema.PlainObjectType
import app.graphql.schema.PlainObjectType2
import app.graphql.schema.NullableObjectType
import app.leaderboard.LeaderboardEntryImpl
import app.ngp.LeaderboardCurrentPlayerEntryQuery
import app.ngp.LeaderboardQueryData
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

class LeaderboardFetcher(
    private val userAgent: UserAgent,
    private val profileId: String
) {

    suspend fun fetch(): EntryResult {
        val query = LeaderboardCurrentPlayerEntryQuery(profileId)
        val response = (userAgent.graphQLRepository.query(query) as ApolloResponse<LeaderboardQueryData>)
        // The data is read before the try, so the catch below covers only failures raised while
        // the typenames are mapped.
        val leaderboard = response.dataAssertNoErrors.ngpLeaderboard
        val tag = _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9096)
        try {
            // A null leaderboard gives a null typename. That falls to the else branch, is logged,
            // and ends in the final UNKNOWN return.
            when (leaderboard?.__typename) {
                PlainObjectType.type.name -> {
                    val currentPlayerEntry = leaderboard.onNGPLeaderboard?.currentPlayerEntry
                    when (currentPlayerEntry?.__typename) {
                        PlainObjectType2.objectType.name -> {
                            val entry = currentPlayerEntry.leaderboardEntry
                            // A matching entry typename with a null leaderboardEntry still gives
                            // UNKNOWN, not EMPTY.
                            return if (entry != null) {
                                // LeaderboardUtils.asLong throws a plain Exception when statValue
                                // is not a Number, and that is not an ApolloException, so the
                                // catch below does not turn it into ERROR.
                                val entryImp = LeaderboardEntryImpl(
                                    position = entry.position,
                                    rank = entry.rank,
                                    score = LeaderboardUtils.asLong(entry.statValue),
                                    playerId = entry.player.publicUser.id,
                                    handle = entry.player.publicUser.publicIdentity?.handle?.fullHandle
                                )
                                EntryResult(page = entryImp, status = ResultCode.SUCCESS)
                            } else EntryResult(page = null, status = ResultCode.UNKNOWN)
                        }
                        // The bare variant carries no entry, so the result is BARE_OBJECT with a
                        // null page.
                        ObjectTypeBareFourteenth.type.name -> {
                            return EntryResult(page = null, status = ResultCode.BARE_OBJECT)
                        }
                        else -> {
                            Log.errorMessage(tag, "Unknown typename: ${currentPlayerEntry?.__typename}")
                            return EntryResult(page = null, status = ResultCode.UNKNOWN)
                        }
                    }
                }
                // The nullable leaderboard type maps to EMPTY without reading any entry.
                NullableObjectType.objectType.name -> {
                    return EntryResult(page = null, status = ResultCode.EMPTY)//nullableObjectType
                }
                else -> {
                    // This branch only logs and does not return, so control leaves the when and
                    // reaches the UNKNOWN return at the end.
                    Log.errorMessage(tag, "Unknown typename: ${leaderboard?.__typename}")
                }
            }
        } catch (exception: ApolloException) {
            // Logs a prefix string followed by the exception's localized message before reporting
            // ERROR.
            Log.errorMessage(
                tag,
                "${_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۅۋۻ_ێ۴ۑۘۉ`(9086)}${exception.localizedMessage}"
            )
            return EntryResult(page = null, status = ResultCode.ERROR)
        }
        // Only the unknown-leaderboard-typename branch reaches this line, because every other
        // branch returns.
        return EntryResult(page = null, status = ResultCode.UNKNOWN)
    }

}
