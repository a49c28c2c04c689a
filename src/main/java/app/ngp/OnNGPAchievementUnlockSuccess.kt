/*
 * Holds an achievement unlock result; unlockedAt is typed Any, so toString prints whatever object
 * the parser stored.
 */
package app.ngp

public data class OnNGPAchievementUnlockSuccess(
  val achievementName: String,
  val idempotentKey: String,
  val unlockedAt: Any,
) {
  override fun toString(): String =
      "OnNGPAchievement_UnlockSuccess(achievementName=" + achievementName + ", idempotentKey=" + idempotentKey +
          ", unlockedAt=" + unlockedAt + ")"
}
