/*
 * Fetches one profile's entry on the previous occurrence of a leaderboard and maps it to an
 * EntryResult. fetch runs the query, reads the previous-occurrence node, and then checks its
 * typename and the current player entry's typename in turn. Only a plain entry with data gives
 * SUCCESS with a LeaderboardEntryImpl. Other known typenames give BARE_OBJECT or EMPTY, and an
 * ApolloException thrown inside the try gives ERROR.
 */
package app.graphql.fetch

import app.domain.result.EntryResult
import app.domain.result.ResultCode
import app.graphql.schema.ObjectTypeBareFourteenth
import app.graphql.schema.PlainObjectType
import app.graphql.schema.PlainObjectType2
import app.graphql.schema.NullableObjectType
import app.leaderboard.LeaderboardEntryImpl
import app.ngp.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import app.ngp.NgpLeaderboardQueryData2
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed._u6d7_u6fb
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9

class PlayerLeaderboardFetcher(
    private val userAgent: UserAgent,
    private val profileId: String
) {
    suspend fun fetch(): EntryResult {
        val query = LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(profileId)
        val response = (userAgent.graphQLRepository.query(query) as ApolloResponse<NgpLeaderboardQueryData2>)
        // The data is read before the try, so the catch below covers only the mapping steps.
        val ngpLeaderboardPreviousOccurrence = response.dataAssertNoErrors.ngpLeaderboardPreviousOccurrence
        val tag = _u6d7_u6fb.`ہۡ۱ۨۥ`(9096)
        try {
            // The outer typename here is read as typename, while the nested entry uses __typename.
            // A null node falls to the else branch and ends in UNKNOWN.
            when (ngpLeaderboardPreviousOccurrence?.typename) {
                PlainObjectType.type.name -> {
                    val currentPlayerEntry = ngpLeaderboardPreviousOccurrence.onNGPLeaderboard?.currentPlayerEntry
                    when (currentPlayerEntry?.__typename) {
                        PlainObjectType2.objectType.name -> {
                            val entry = currentPlayerEntry.leaderboardEntry
                            // A plain entry typename whose leaderboardEntry is null still gives
                            // UNKNOWN.
                            return if (entry != null) {
                                // A statValue that is not a Number makes asLong throw a plain
                                // Exception. That exception escapes this method, because the catch
                                // handles only ApolloException.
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
                        // The bare variant maps to BARE_OBJECT and carries no page.
                        ObjectTypeBareFourteenth.type.name -> {
                            return EntryResult(page = null, status = ResultCode.BARE_OBJECT)
                        }
                        else -> {
                            Log.errorMessage(tag, "Unknown typename: ${currentPlayerEntry?.__typename}")
                            return EntryResult(page = null, status = ResultCode.UNKNOWN)
                        }
                    }
                }
                // The nullable type maps to EMPTY, with no entry read.
                NullableObjectType.objectType.name -> {
                    return EntryResult(page = null, status = ResultCode.EMPTY)//nullableObjectType
                }
                else -> {
                    // This branch only logs, so the UNKNOWN return after the try handles it.
                    Log.errorMessage(tag, "Unknown typename: ${ngpLeaderboardPreviousOccurrence?.typename}")
                }
            }
        } catch (exception: ApolloException) {
            // The logged text is a prefix string followed by the exception's localized message.
            Log.errorMessage(
                tag,
                "${_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ہۡ۱ۨۥ`(9086)}${exception.localizedMessage}"
            )
            return EntryResult(page = null, status = ResultCode.ERROR)
        }
        // Only the unknown-outer-typename branch reaches this line, because every other path
        // returns earlier.
        return EntryResult(page = null, status = ResultCode.UNKNOWN)
    }
}
