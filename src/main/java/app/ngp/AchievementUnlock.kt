/*
 * Holds an achievement-unlock result as a __typename string plus three nullable outcome objects,
 * one for each response type: success, unknown achievement and archived achievement.
 */
package app.ngp

public data class AchievementUnlock(
  public val __typename: String,
  public val onNGPAchievement_UnlockSuccess: OnNGPAchievementUnlockSuccess?,
  public val onNGPAchievement_UnknownAchievementError: UnknownAchievementError?,
  public val onNGPAchievement_ArchivedAchievementError: ArchivedAchievementError?,
) {
  /**
   * Replaces the data-class default, printing all four fields, nulls included, under the label
   * NgpAchievement_unlock.
   */
  public override fun toString(): String = "NgpAchievement_unlock(__typename=" + __typename +
      ", onNGPAchievement_UnlockSuccess=" + onNGPAchievement_UnlockSuccess +
      ", onNGPAchievement_UnknownAchievementError=" + onNGPAchievement_UnknownAchievementError +
      ", onNGPAchievement_ArchivedAchievementError=" + onNGPAchievement_ArchivedAchievementError + ")"
}
