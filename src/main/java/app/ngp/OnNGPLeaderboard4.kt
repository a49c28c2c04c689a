/*
 * Pairs a leaderboard name with an optional MoreEntries4 value. Equality needs both to match, and
 * hashing folds the name hash with the entries hash, or with 0 when it is null.
 */
package app.ngp

class OnNGPLeaderboard4(
  val name: String,
  val moreEntries: MoreEntries4?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnNGPLeaderboard4) return false

    if (name != other.name) return false
    if (moreEntries != other.moreEntries) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (moreEntries?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
}
