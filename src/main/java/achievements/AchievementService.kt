package achievements

/**
 * The achievement calls of the game: unlock, list, and the achievements panel.
 * [AchievementServiceImpl] implements them; [AchievementsApiImpl] hands their results to the game.
 */
interface AchievementService {
    suspend fun unlockAchievement(achievementName: String): AchievementProgress

    suspend fun listAchievements(): GameProgress

    suspend fun showAchievementsPanel()
}

