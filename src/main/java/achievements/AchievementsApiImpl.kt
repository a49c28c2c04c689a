/*
 * Adapts the suspending AchievementService to the game's callback style. Each call launches a
 * coroutine in this object's coroutineContext, awaits the service, and turns the status into a
 * NetflixResult, so the callback runs on whatever dispatcher that context supplies.
 */
package achievements

import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import services.PlatformService

/**
 * The game-facing achievements API: runs each call of [service] in its own coroutine and hands
 * the result to the game's callback, the data on success and the status's error code otherwise.
 */
class AchievementsApiImpl(
    private val service: AchievementService,
    override val logger: EventLogger,
    override val coroutineContext: CoroutineContext,
) : AchievementsApi, CoroutineScope, CoroutineLogScope {

    /**
     * Empty when the service is not a PlatformService, so log lines then carry no tag.
     */
    override val tag: String
        get() = (service as? PlatformService)?.getServiceName() ?: ""

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        launch {
            val result = service.listAchievements()
            val achievements = result.achievements
            // Data is passed only when the status is SUCCESS and the list is non-null. A SUCCESS
            // with a null list falls to the error branch and reports code 0, the SUCCESS code.
            callback.onResult(
                if (result.status == AchievementStatus.SUCCESS && achievements != null) {
                    NetflixResult.withData(achievements)
                } else {
                    NetflixResult.withError<List<Achievement>>(result.status.code).logFailure()
                }
            )
        }
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
        launch {
            val result = service.unlockAchievement(achievementName)
            callback.onResult(
                if (result.status == AchievementStatus.SUCCESS) {
                    NetflixResult.withData(result.achievement)
                } else {
                    // The failed Achievement is dropped here, and the game gets only the status
                    // code, for example ACHIEVEMENT_NOT_FOUND for UNAVAILABLE.
                    NetflixResult.withError<Achievement>(result.status.code).logFailure()
                }
            )
        }
    }

    override fun showAchievementsPanel() {
        launch { service.showAchievementsPanel() }
    }
}
