/*
 * Asynchronous leaderboard reads, each answered through its callback; every call takes a
 * LeaderboardOption choosing the current or previous occurrence.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

interface LeaderboardsApi {
    fun getLeaderboardInfo(name: String, option: LeaderboardOption, callback: Callback<LeaderboardInfo>)

    /**
     * Takes a leaderboard id, while the other calls take a name.
     */
    fun getPlayerLeaderboardEntry(leaderboardId: String, option: LeaderboardOption, callback: Callback<LeaderboardEntry>)

    fun getTopLeaderboardEntries(name: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)

    fun getPlayerCentricLeaderboardEntries(name: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)

    /**
     * Continues paging from cursor, BEFORE or AFTER it as direction says.
     */
    fun getMoreLeaderboardEntries(
        name: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )
}
