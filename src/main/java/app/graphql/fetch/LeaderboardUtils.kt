/*
 * Turns GraphQL leaderboard responses into LeaderboardEntriesResponse values by checking typenames
 * one level at a time. Both public resolve methods go through resolveSafely. resolveSafely hands
 * the outer typename to resolveLeaderboard, which runs the builder lambda only for the plain
 * leaderboard type. That lambda either maps the entries directly or first checks a player-centric
 * typename. toResult and mapEdges build the page, asLong converts stat values, and toErrorCode
 * maps a throwable to a status.
 */
package app.graphql.fetch

import app.domain.result.EntryData
import app.domain.result.ResultCode
import app.leaderboard.LeaderboardEntriesResponse
import app.leaderboard.LeaderboardEntryImpl
import app.leaderboard.LeaderboardPageImpl
import app.model3.LeaderboardEdge
import app.model3.LeaderboardEntries
import app.graphql.schema.NullableObjectType
import app.graphql.schema.ObjectTypeBareFourteenth
import app.graphql.schema.ObjectTypeVersionNotFound
import app.graphql.schema.ObjectTypeNoPlayerEntries
import app.graphql.schema.PlainObjectType
import app.graphql.schema.PlainObjectType2
import app.graphql.schema.PlainObjectTypeFourteenth
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import unnamed._u6d7_u6fb
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6edu6cbu6c9_
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8

object LeaderboardUtils {

    /**
     * Skips the player-centric check: once the outer typename is the plain leaderboard type, the
     * entries map straight to SUCCESS.
     */
    fun resolveEntries(typename: String?, leaderboardEntries: LeaderboardEntries?): LeaderboardEntriesResponse =
        resolveSafely(typename) {
            toResult(leaderboardEntries)
        }

    /**
     * The outer typename is checked first, and playerCentricTypeName is checked only when the
     * outer one is the plain leaderboard type. For example, a plain leaderboard with the
     * bare-fourteenth player-centric type gives BARE_OBJECT, and its entries are ignored.
     */
    fun resolvePlayerCentric(
        typename: String?,
        playerCentricTypeName: String?,
        leaderboardEntries: LeaderboardEntries?
    ): LeaderboardEntriesResponse = resolveSafely(typename) {
        resolvePlayerEntries(playerCentricTypeName, leaderboardEntries)
    }

    /**
     * Each known player-centric typename maps to exactly one status. Only the plain fourteenth
     * variant reads leaderboardEntries.
     */
    private fun resolvePlayerEntries(typename: String?, leaderboardEntries: LeaderboardEntries?): LeaderboardEntriesResponse {
        return when (typename) {
            PlainObjectTypeFourteenth.type.name -> toResult(leaderboardEntries)
            ObjectTypeBareFourteenth.type.name -> LeaderboardEntriesResponse(ResultCode.BARE_OBJECT, null)
            ObjectTypeNoPlayerEntries.type.name -> LeaderboardEntriesResponse(ResultCode.NO_PLAYER_ENTRIES, null)
            ObjectTypeVersionNotFound.type.name -> LeaderboardEntriesResponse(ResultCode.ERROR_VERSION_NOT_FOUND, null)
            else -> {
                Log.errorMessage("nf_leaderboard_utils", "Unknown typename: ${typename}")
                LeaderboardEntriesResponse(ResultCode.UNKNOWN, null)
            }
        }
    }

    // Only a leaderboard typename lets the entries builder run
    private fun resolveLeaderboard(
        leaderboardTypename: String?,
        leaderboardEntriesBuilder: () -> LeaderboardEntriesResponse
    ): LeaderboardEntriesResponse {
        // A null typename matches no branch, so it is logged and gives UNKNOWN.
        return when (leaderboardTypename) {
            PlainObjectType.type.name -> leaderboardEntriesBuilder.invoke()
            NullableObjectType.objectType.name -> LeaderboardEntriesResponse(ResultCode.EMPTY, null)
            else -> {
                Log.errorMessage("nf_leaderboard_utils", "Unknown typename: ${leaderboardTypename}")
                LeaderboardEntriesResponse(ResultCode.UNKNOWN, null)
            }
        }
    }

    /**
     * The builder is invoked inside the try, so an ApolloException thrown while building becomes
     * ERROR. Other exceptions, such as the one thrown by asLong, pass through to the caller. Every
     * resolved response is also debug-logged.
     */
    private fun resolveSafely(typename: String?, leaderboardEntriesBuilder: () -> LeaderboardEntriesResponse): LeaderboardEntriesResponse {
        val tag = _u6e3u6cdu6ffu6dcu6f6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9076)
        val resultPrefix = _u6edu6cbu6c9_.`ۆۀۓ`(8453)
        return try {
            // The response is returned unchanged; also only adds the log line.
            resolveLeaderboard(typename, leaderboardEntriesBuilder).also {
                Log.debug(tag, "$resultPrefix$it")
            }
        } catch (exception: ApolloException) {
            Log.errorMessage(
                tag,
                "${_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(9086)}${exception.localizedMessage}"
            )
            LeaderboardEntriesResponse(ResultCode.ERROR, null)
        }
    }

    /**
     * Logs the failure, then tells network failures apart from the rest. Any other throwable,
     * including other ApolloException subclasses, gives ERROR.
     */
    fun toErrorCode(exception: Throwable): ResultCode {
        val tag = _u6edu6cbu6c9_.`ۅۋۻ_ێ۴ۑۘۉ`(9076)
        Log.errorMessage(tag, "${u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`_۱ۉ۹ۋۉۧے`(9086)}${exception.localizedMessage}")
        return when (exception) {
            is ApolloNetworkException -> ResultCode.NETWORK_ERROR
            else -> ResultCode.ERROR
        }
    }

    /**
     * A null leaderboardEntries still yields SUCCESS, with null cursors, both page flags false and
     * an empty entry list.
     */
    private fun toResult(leaderboardEntries: LeaderboardEntries?): LeaderboardEntriesResponse =
        LeaderboardEntriesResponse(
            status = ResultCode.SUCCESS,
            page = LeaderboardPageImpl(
                startCursor = leaderboardEntries?.pageInfo?.pageInfo?.startCursor,
                endCursor = leaderboardEntries?.pageInfo?.pageInfo?.endCursor,
                hasNextPage = leaderboardEntries?.pageInfo?.pageInfo?.hasNextPage ?: false,
                hasPreviousPage = leaderboardEntries?.pageInfo?.pageInfo?.hasPreviousPage ?: false,
                leaderboardEntries = mapEdges(leaderboardEntries?.edges)
            )
        )

    /**
     * Edges whose node typename is not the plain entry type are dropped, so the list can be
     * shorter than the edges. A null edge list becomes an empty list.
     */
    private fun mapEdges(edges: List<LeaderboardEdge>?): List<EntryData> = edges?.mapNotNull { edge ->
        when (edge.node.typename) {
            PlainObjectType2.objectType.name -> {
                val entry = edge.node.leaderboardEntry
                LeaderboardEntryImpl(
                    position = entry.position,
                    rank = entry.rank,
                    score = asLong(entry.statValue),
                    playerId = entry.player.publicUser.id,
                    handle = entry.player.publicUser.publicIdentity?.handle?.fullHandle
                )
            }
            else -> null
        }
    } ?: listOf()

    /**
     * Only the first vararg is read. A Number is converted with toLong, so 12.9 becomes 12. Null
     * or any non-number throws, and a call with no arguments fails in first().
     */
    fun asLong(vararg any: Any?): Long {
        val value = any.first()
        if (value is Number) {
            return value.toLong()
        } else throw Exception(_u6d7_u6fb.`ۆۀۓ`(9087))
    }
}
