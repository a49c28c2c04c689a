/*
 * Immutable record of an unlock time and an optional read-marking time.
 */
package app.model3

data class AchievementUnlocked(
    val unlockedAt: Any,
    val markedReadAt: Any?
) {
    override fun toString(): String =
        "OnNGPAchievement_Unlocked(unlockedAt=$unlockedAt, markedReadAt=$markedReadAt)"
}
