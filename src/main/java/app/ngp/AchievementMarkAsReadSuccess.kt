/*
 * Carries an achievement name, an idempotent key and an untyped readAt value; toString labels them
 * OnNGPAchievement_MarkAsReadSuccess.
 */
package app.ngp

data class AchievementMarkAsReadSuccess(
  val achievementName: String,
  val idempotentKey: String,
  val readAt: Any
) {
  override fun toString(): String =
    "OnNGPAchievement_MarkAsReadSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, readAt=$readAt)"
}
