/*
 * Holds one leaderboard row as value data: position, rank, score, and the player's id and handle.
 * Equals and hashCode cover all five constructor fields.
 */
package app.leaderboard

import app.domain.result.EntryData
import com.netflix.games.player.profiles.Profile

class LeaderboardEntryImpl(
  override val position: Int,
  override val rank: Int,
  override val score: Long,
  val playerId: String,
  val handle: String?
) : EntryData {
  /**
   * Built once at construction from playerId and handle, and left out of equals and hashCode, so
   * entries compare by their five constructor fields alone.
   */
  override val profile: Profile = Profile(playerId, handle)

  override fun toString(): String =
    "LeaderboardEntryImpl(position=$position, rank=$rank, score=$score, playerId=$playerId, handle=$handle)"

  override fun hashCode(): Int {
    var result = position
    result = result * 31 + rank
    result = result * 31 + score.hashCode()
    result = result * 31 + playerId.hashCode()
    result = result * 31 + (handle?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEntryImpl) return false
    if (position != other.position) return false
    if (rank != other.rank) return false
    if (score != other.score) return false
    if (playerId != other.playerId) return false
    if (handle != other.handle) return false
    return true
  }
}
