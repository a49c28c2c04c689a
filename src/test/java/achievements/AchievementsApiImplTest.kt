package achievements

import activity.StatusConstants
import app.agent.StatusListener
import app.result.LogSink
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import j0.AchievementLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * At the game's door: a result reaches the callback as data, a failure as its error code; the service takes
 * the user agent and registers its receivers when the platform is ready.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsApiImplTest {
    private val context = RuntimeEnvironment.getApplication()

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

    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) } as T

    /** The service over a platform whose start has ended: ready with [userAgent], or failed without one. */
    private fun service(userAgent: UserAgent?) = AchievementServiceImpl(
        context,
        stub(NetflixPlatform::class.java) { name, args ->
            if (name == "addCallback") {
                val callback = args!![0] as StatusListener
                if (userAgent != null) callback.onUserAgent(userAgent) else callback.onStatus(StatusConstants.DRM_FAILURE)
            }
            null
        },
        LogSink(), Dispatchers.Unconfined, "achievements", AchievementLogger(),
    )

    private fun achievementReceivers() =
        shadowOf(context).registeredReceivers.filter { it.broadcastReceiver is AchievementReceiver }

    @Test
    fun receiversAreRegisteredWhenThePlatformIsReadyNotWhenItFails() {
        service(null)
        assertEquals(0, achievementReceivers().size)

        service(stub(UserAgent::class.java))
        assertEquals(2, achievementReceivers().size)
    }

    @Test
    fun panelOnItsFirstCallReadsTheProfileOfTheUserAgentThePlatformHandedOver() = runBlocking {
        val asked = mutableListOf<String>()
        val userAgent = stub(UserAgent::class.java) { name, _ -> asked += name; stub(UserProfile::class.java) }

        service(userAgent).showAchievementsPanel()

        assertEquals(listOf("getCurrentProfile"), asked)
    }

    @Test
    fun unlockOfUnknownAchievementGivesNotFound() {
        var result: NetflixResult<Achievement>? = null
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
        api(SuccessResult(won), ListAchievementsFailure(AchievementStatus.NO_PROFILE)).getAchievements { failed = it }
        assertEquals(ErrorCodes.Common.PLAYER_NOT_SELECTED, failed!!.error!!.code)
    }
}
