/*
 * Pairs a required achievementName with an optional message, comparing and hashing both fields in
 * order.
 */
package app.ngp

class UnknownAchievementError(
  val achievementName: String,
  val message: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownAchievementError) return false
    if (achievementName != other.achievementName) return false
    if (message != other.message) return false

    return true
  }

  /**
   * With no message the hash is 31 * achievementName.hashCode(), since a null message adds 0.
   */
  override fun hashCode(): Int {
    var __result = achievementName.hashCode()
    __result = 31 * __result + (message?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String =
      "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
}
