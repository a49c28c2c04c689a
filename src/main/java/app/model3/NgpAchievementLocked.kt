/*
 * Holds one hidden flag and compares, hashes and prints by that flag alone.
 */
package app.model3

class NgpAchievementLocked(
  val isHidden: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpAchievementLocked) return false
    if (isHidden != other.isHidden) return false
    return true
  }

  override fun hashCode(): Int {
    return isHidden.hashCode()
  }

  override fun toString(): String {
    // The printed label is OnNGPAchievement_Locked, not the class name.
    return "OnNGPAchievement_Locked(isHidden=$isHidden)"
  }
}
