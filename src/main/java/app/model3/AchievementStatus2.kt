/*
 * Holds a typename with two nullable variant payloads, one for the unlocked case and one for the
 * locked case, and prints them under their own labels.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class AchievementStatus2(
  val typename: String,
  val unlocked: AchievementUnlocked?,
  val locked: NgpAchievementLocked?,
) : Fragment.Data {
  override fun toString(): String =
      "AchievementStatus(__typename=$typename, onNGPAchievement_Unlocked=$unlocked, onNGPAchievement_Locked=$locked)"
}
