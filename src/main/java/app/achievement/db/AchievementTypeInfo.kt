package app.achievement.db

/**
 * The kind of an achievement (column `achievement_type`). The server sends no kind, so every
 * entry carries this one.
 */
object AchievementTypeInfo {
    const val code: Int = 0
}
