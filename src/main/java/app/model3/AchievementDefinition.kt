/*
 * Fragment data for an achievement: title, locked and unlocked text and icons, creation time and
 * an optional sort order.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

data class AchievementDefinition(
  val title: String,
  val lockedDescription: String,
  val lockedIconUrl: Any?,
  val unlockedDescription: String,
  val unlockedIconUrl: Any?,
  val createdAt: Any?,
  val lockedSortOrder: Int?,
) : Fragment.Data
