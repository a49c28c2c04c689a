package achievements

import com.netflix.mediaclient.service.user.UserAgent

/**
 * Enables achievements for the given user agent.
 */
internal class InitAchievementsLambda(
    private val manager: AchievementManager,
    private val agent: UserAgent
) {
    /**
     * Runs [AchievementManager.enable] for the user agent.
     */
    suspend operator fun invoke() {
        // Being a suspend operator, this is called as lambda() from a coroutine.
        manager.enable(agent)
    }
}
