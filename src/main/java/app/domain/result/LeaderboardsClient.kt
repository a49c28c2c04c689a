/*
 * Adapts the wrapped leaderboard client to the public LeaderboardsApi. Each API method forwards
 * its arguments to a fetch call on that client and passes a lambda that runs on completion. The
 * lambda hands the internal result to a companion deliver function, which always calls the
 * caller's Callback once. A result with SUCCESS status and non-null data is copied field by field
 * into public entry, info or page objects; any other result becomes an error carrying the status
 * code. All three page queries share one conversion path.
 */
package app.domain.result

import app.leaderboard.LeaderboardEntryImpl
import app.leaderboard.LeaderboardInfoImpl
import app.leaderboard.LeaderboardPageImpl
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import leaderboard.LeaderboardClient
import unnamed.StringCatalogEta

class LeaderboardsClient internal constructor(
    client: LeaderboardClient,
    logger: LogSink,
    tag: String,
    override val coroutineContext: CoroutineContext
) : LeaderboardsApi, CoroutineScope, CoroutineLogScope {

    /**
     * The field is typed as LeaderboardApi, so each call site below casts it back to
     * LeaderboardClient before fetching.
     */
    private val client: LeaderboardApi = client
    override val logger: EventLogger = logger

    /**
     * The value comes from StringCatalogEta on every read, not from a stored field.
     */
    override val tag: String
        get() = StringCatalogEta.lookup(13690)


    /**
     * deliverInfo receives the InfoResult and reports either leaderboard info or the error code.
     */
    override fun getLeaderboardInfo(name: String, option: LeaderboardOption, callback: Callback<LeaderboardInfo>) {
        (client as LeaderboardClient).fetchInfo(name, option) { deliverInfo(callback, this, it) }
    }

    /**
     * cursor, count, direction and option are forwarded unchanged, and the PageResult is converted
     * by convertPage.
     */
    override fun getMoreLeaderboardEntries(
        name: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    ) {
        (client as LeaderboardClient).fetchMore(name, cursor, count, direction, option) { deliverPage(callback, this, it) }
    }


    /**
     * The player-centric page follows the same conversion path as the other page queries.
     */
    override fun getPlayerCentricLeaderboardEntries(
        name: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>
    ) {
        (client as LeaderboardClient).fetchAroundUser(name, count, option) { deliverPlayerPage(callback, this, it) }
    }

    /**
     * The single entry goes through deliverEntry, which has its own success check.
     */
    override fun getPlayerLeaderboardEntry(
        leaderboardId: String, option: LeaderboardOption, callback: Callback<LeaderboardEntry>
    ) {
        (client as LeaderboardClient).fetchUser(leaderboardId, option) { deliverEntry(callback, this, it) }
    }

    override fun getTopLeaderboardEntries(
        name: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>
    ) {
        (client as LeaderboardClient).fetchTop(name, count, option) { deliverTopPage(callback, this, it) }
    }

    companion object {
        /**
         * Both conditions must hold: a SUCCESS status with a null entry still produces an error
         * result carrying the SUCCESS code.
         */
        private fun deliverEntry(callback: Callback<LeaderboardEntry>, client: LeaderboardsClient, result: EntryResult) {
            val entryData = result.entry
            if(result.status == ResultCode.SUCCESS && entryData != null) {
                // The cast expects LeaderboardEntryImpl, and any other EntryData type would throw
                // ClassCastException here.
                val entry = entryData as LeaderboardEntryImpl
                callback.onResult(NetflixResult.withData(
                    LeaderboardEntry(entry.position, entry.rank, entry.score, entry.profile)))
            }
            else {
                val errorResult = NetflixResult.withError<LeaderboardEntry>(result.status.code)
                callback.onResult(errorResult)
            }
        }

        private fun deliverInfo(callback: Callback<LeaderboardInfo>, client: LeaderboardsClient, result: InfoResult) {
            val status: NetflixResult<LeaderboardInfo>
            val infoData = result.info
            if(result.status == ResultCode.SUCCESS && infoData != null) {
                val info = infoData as LeaderboardInfoImpl
                val dataResult = NetflixResult.withData(
                    LeaderboardInfo(info.leaderboardName!!, info.count))
                status = dataResult
            }
            else {
                val errorResult = NetflixResult.withError<LeaderboardInfo>(result.status.code)
                status = errorResult
            }
            callback.onResult(status)
        }

        /**
         * deliverPage, deliverPlayerPage and deliverTopPage have identical bodies, and each one
         * delegates to convertPage.
         */
        private fun deliverPage(
            callback: Callback<LeaderboardPage>,
            client: LeaderboardsClient,
            result: PageResult
        ) {
            callback.onResult(convertPage(result))
        }

        private fun deliverPlayerPage(
            callback: Callback<LeaderboardPage>,
            client: LeaderboardsClient,
            result: PageResult
        ) {
            callback.onResult(convertPage(result))
        }

        private fun deliverTopPage(
            callback: Callback<LeaderboardPage>,
            client: LeaderboardsClient,
            result: PageResult
        ) {
            callback.onResult(convertPage(result))
        }

        /**
         * For example, a successful page with three entries becomes a LeaderboardPage of three
         * LeaderboardEntry objects in the same order, with both cursors copied. A null entries
         * list on success throws through the !!.
         */
        private fun convertPage(result: PageResult): NetflixResult<LeaderboardPage> {
            val pageData = result.page
            if(result.status == ResultCode.SUCCESS && pageData != null) {
                val page = pageData as LeaderboardPageImpl
                val pageResult = NetflixResult.withData(LeaderboardPage(page.leaderboardEntries!!.map({
                    val entry = it as LeaderboardEntryImpl
                    LeaderboardEntry(
                        entry.position,
                        entry.rank,
                        entry.score,
                        entry.profile)
            }), page.startCursor, page.endCursor))
                return pageResult
            }
            else {
                // The error's type comes from the return type, and only the numeric status code is
                // passed on.
                return NetflixResult.withError(result.status.code)
            }
        }
    }
}
