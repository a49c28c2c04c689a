/*
 * Wraps a query result holding one list of achievements; equals, hashCode and toString all derive
 * from that list alone.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class AchievementsData(
  val ngpAchievements: List<NgpAchievement>,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
        if (this === other) return true
    if (other !is AchievementsData) return false

    if (ngpAchievements != other.ngpAchievements) return false

    return true
  }

  override fun hashCode(): Int = ngpAchievements.hashCode()

  override fun toString(): String = "Data(ngpAchievements=$ngpAchievements)"
}
