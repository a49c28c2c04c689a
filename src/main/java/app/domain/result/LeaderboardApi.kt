/*
 * Declares the leaderboard requests as callback methods, each keyed by the leaderboard name and a
 * LeaderboardOption.
 */
package app.domain.result

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

/** The leaderboard requests behind the public API; results arrive on the main thread. */
internal interface LeaderboardApi {
    fun fetchInfo(key: String, option: LeaderboardOption, callback: InfoCallback)

    fun fetchUser(key: String, option: LeaderboardOption, callback: EntryCallback)

    /**
     * count sets how many entries the page asks for.
     */
    fun fetchTop(key: String, count: Int, option: LeaderboardOption, callback: PageCallback)

    fun fetchAroundUser(key: String, count: Int, option: LeaderboardOption, callback: PageCallback)

    /**
     * Continues paging from cursor in the given direction and takes count the same way fetchTop
     * does.
     */
    fun fetchMore(
        key: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: PageCallback
    )
}
