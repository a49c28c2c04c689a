package app.strings

/**
 * Whether the achievements feature has found achievements for the player: DEFAULT until the first
 * refresh, then PRESENT or ABSENT.
 */
enum class AchievementStatus2 {
    DEFAULT,
    PRESENT,
    ABSENT,
}
