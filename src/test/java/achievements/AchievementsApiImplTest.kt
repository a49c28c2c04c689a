/*
 * Drives AchievementsApiImpl through a fixed Service that returns canned unlock and list values,
 * with Dispatchers.Unconfined as its dispatcher. Each test reads the NetflixResult captured by its
 * callback right after the call, so the callback must already have run by then. A success is
 * checked through the result's data, and a failure through the error code it was mapped to.
 */
package achievements

import app.result.LogSink
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.achievements.Achievement
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Jobs 10–11 at the game's door: a result reaches the callback as data, a failure as its error code. */
class AchievementsApiImplTest {
    /**
     * Answers every unlock and every listing with the values given at construction, whatever
     * achievement name is asked for; the panel call does nothing.
     */
    private class Service(
        private val unlock: AchievementProgress,
        private val list: GameProgress,
    ) : AchievementService {
        override suspend fun unlockAchievement(achievementName: String) = unlock
        override suspend fun listAchievements() = list
        override suspend fun showAchievementsPanel() {}
    }

    private fun api(unlock: AchievementProgress, list: GameProgress) =
        AchievementsApiImpl(Service(unlock, list), LogSink(), Dispatchers.Unconfined)

    @Test
    fun unlockOfUnknownAchievementGivesNotFound() {
        var result: NetflixResult<Achievement>? = null
        // An UNAVAILABLE unlock status must become ACHIEVEMENT_NOT_FOUND with no data; the listing
        // answer here only fills the constructor.
        api(UnlockAchievementFailure(AchievementStatus.UNAVAILABLE, Achievement("x", true)), ListAchievementsFailure(AchievementStatus.NO_PROFILE))
            .unlockAchievement("x") { result = it }

        assertNull(result!!.data)
        assertEquals(ErrorCodes.Achievements.ACHIEVEMENT_NOT_FOUND, result!!.error!!.code)
    }

    @Test
    fun listIsHandedOverAndNoProfileIsAnError() {
        val won = Achievement("won", false)
        var listed: NetflixResult<List<Achievement>>? = null
        api(SuccessResult(won), ListAchievementsSuccess(listOf(won))).getAchievements { listed = it }
        assertEquals(listOf(won), listed!!.data)

        var failed: NetflixResult<List<Achievement>>? = null
        // A NO_PROFILE listing maps to the common PLAYER_NOT_SELECTED code, not to an achievements
        // code.
        api(SuccessResult(won), ListAchievementsFailure(AchievementStatus.NO_PROFILE)).getAchievements { failed = it }
        assertEquals(ErrorCodes.Common.PLAYER_NOT_SELECTED, failed!!.error!!.code)
    }
}
