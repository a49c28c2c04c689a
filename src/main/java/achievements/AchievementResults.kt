package achievements

import com.netflix.games.progression.achievements.Achievement

/** An unlock that the device or the server accepted. */
class SuccessResult(private val result: Achievement) : AchievementProgress {
    override fun getAchievement(): Achievement = result

    override fun getStatus(): AchievementStatus = AchievementStatus.SUCCESS
}

/** An unlock that failed with [status]; [achievement] names it, as the game knows it. */
class UnlockAchievementFailure(
    private val failure: AchievementStatus,
    private val result: Achievement,
) : AchievementProgress {
    override fun getAchievement(): Achievement = result

    override fun getStatus(): AchievementStatus = failure
}

/** The achievements of the current profile. */
class ListAchievementsSuccess(private val list: List<Achievement>) : GameProgress {
    override fun getAchievements(): List<Achievement> = list

    override fun getStatus(): AchievementStatus = AchievementStatus.SUCCESS
}

/** A listing that failed with [status]; it carries no achievements. */
class ListAchievementsFailure(private val failure: AchievementStatus) : GameProgress {
    override fun getAchievements(): List<Achievement>? = null

    override fun getStatus(): AchievementStatus = failure
}
