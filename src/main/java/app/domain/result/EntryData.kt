package app.domain.result

import com.netflix.games.player.profiles.Profile

/** One leaderboard entry as the fetchers build it. */
interface EntryData {
    val position: Int
    val rank: Int
    val score: Long
    val profile: Profile
}
