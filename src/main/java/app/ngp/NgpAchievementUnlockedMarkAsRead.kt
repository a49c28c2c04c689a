/*
 * Holds the result of an achievement mark-as-read call: __typename names the concrete result, and
 * three nullable fields hold the success shape or one of two error shapes.
 */
package app.ngp

data class NgpAchievementUnlockedMarkAsRead(
    val __typename: String,
    val onNGPAchievement_MarkAsReadSuccess: AchievementMarkAsReadSuccess?,
    val onNGPAchievement_UnknownAchievementError: UnknownAchievementError2?,
    val onNGPAchievement_AchievementLockedError: AchievementLockedError?,
) {
  /**
   * The printed name differs from the Kotlin class name, so logs show
   * NgpAchievement_unlockedMarkAsRead.
   */
  override fun toString(): String =
      "NgpAchievement_unlockedMarkAsRead(__typename=$__typename, onNGPAchievement_MarkAsReadSuccess=$onNGPAchievement_MarkAsReadSuccess" +
          ", onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError" +
          ", onNGPAchievement_AchievementLockedError=$onNGPAchievement_AchievementLockedError)"
}
