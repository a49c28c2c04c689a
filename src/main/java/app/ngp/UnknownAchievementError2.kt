/*
 * Reports an unknown-achievement error by the achievement's required name and an optional message.
 * Instances are equal only when both match; the hash is 31 times the name hash plus the message
 * hash, or plus 0 when message is null.
 */
package app.ngp

public class UnknownAchievementError2(
  public val achievementName: String,
  public val message: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UnknownAchievementError2) {
      return false
    }
    if (achievementName != other.achievementName) {
      return false
    }
    if (message != other.message) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = achievementName.hashCode()
    result = 31 * result + (message?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=${message})"
}
