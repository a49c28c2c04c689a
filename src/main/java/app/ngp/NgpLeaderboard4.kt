/*
 * Holds a required leaderboard name and an optional CurrentPlayerEntry, compared and hashed field
 * by field.
 */
package app.ngp

class NgpLeaderboard4(
  val name: String,
  val currentPlayerEntry: CurrentPlayerEntry?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpLeaderboard4) return false
    if (name != other.name) return false
    if (currentPlayerEntry != other.currentPlayerEntry) return false

    return true
  }

  /**
   * name is non-null, so it seeds the hash directly; a missing entry adds 0, leaving 31 *
   * name.hashCode().
   */
  override fun hashCode(): Int {
    var __result = name.hashCode()
    __result = 31 * __result + (currentPlayerEntry?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String =
      "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"
}
