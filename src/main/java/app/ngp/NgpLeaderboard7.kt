/*
 * Value object for a leaderboard with a required name and optional player-centric entries.
 * Equality checks both fields, and the hash is 31 times the name hash plus the entries hash, using
 * 0 when entries is null.
 */
package app.ngp

public class NgpLeaderboard7(
  public val name: String,
  public val playerCentricEntries: PlayerCentricEntries2?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NgpLeaderboard7) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (playerCentricEntries != other.playerCentricEntries) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (playerCentricEntries?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "OnNGPLeaderboard(name=${name}, playerCentricEntries=${playerCentricEntries})"
}
