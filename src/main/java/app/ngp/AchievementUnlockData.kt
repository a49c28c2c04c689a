/*
 * Mutation result holding the list of achievement unlocks, with a compact toString label.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

data class AchievementUnlockData(
    val ngpAchievement_unlock: List<AchievementUnlock>,
) : Mutation.Data {
    override fun toString(): String = "Data(ngpAchievement_unlock=$ngpAchievement_unlock)"
}
