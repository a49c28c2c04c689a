/*
 * Carries a mutation result made of a non-null list of NgpAchievementUnlockedMarkAsRead items, and
 * its toString labels the result Data instead of the class name.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

data class NgpAchievementUnlockedData(
  val ngpAchievement_unlockedMarkAsRead: List<NgpAchievementUnlockedMarkAsRead>
) : Mutation.Data {
  override fun toString(): String =
      "Data(ngpAchievement_unlockedMarkAsRead=$ngpAchievement_unlockedMarkAsRead)"
}
