/*
 * Carries an archived achievement's name and an optional message, printed under the
 * OnNGPAchievement_ArchivedAchievementError label.
 */
package app.ngp

public data class ArchivedAchievementError(
    public val achievementName: String,
    public val message: String?,
) {
    override fun toString(): String =
        "OnNGPAchievement_ArchivedAchievementError(achievementName=$achievementName, message=$message)"
}
