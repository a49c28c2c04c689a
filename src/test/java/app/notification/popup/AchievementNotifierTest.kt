package app.notification.popup

import achievements.AchievementDefinition
import achievements.AchievementManager
import achievements.GamePlaySessionHolder
import action.ActionCoroutine
import android.view.View
import app.achievement.db.AchievementState
import app.graphql.FakeGraphQLRepository
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.entry
import tasks.inMemoryAchievements

/**
 * The achievement toast's content: one unlock shows its title, several show the batched text; the notifications
 * plugin offers the unlocks not yet notified.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementNotifierTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notifier = AchievementNotifier(PopupContentLayout(context))

    private fun unlocked(id: String) = Achievement(id, "Title $id", "", null, AchievementStatus.UnlockedStatus(null, false))

    @Test
    fun singleUnlockShowsItsTitleAndClickIsHandledOnce() {
        val clicks = mutableListOf<List<Achievement>>()
        val achievement = unlocked("a")
        val view = notifier.createNotification(context, listOf(achievement)) { clicks += it }

        assertEquals(context.getString(R.string.achievement_notification_single_title), view.binding.title.text.toString())
        assertEquals("Title a", view.binding.body.text.toString())
        assertEquals(View.VISIBLE, view.binding.title.visibility)
        view.performClick()
        view.performClick()
        assertEquals(listOf(listOf(achievement)), clicks)
    }

    @Test
    fun severalUnlocksShowOnlyTheBatchedText() {
        val view = notifier.createNotification(context, listOf(unlocked("a"), unlocked("b"))) {}

        assertEquals(context.getString(R.string.achievement_notification_batched_title), view.binding.body.text.toString())
        assertNull(view.title)
    }

    @Test
    fun unlockStoredWithNoNotificationTimeIsOfferedAsNotification() = runBlocking {
        val manager = AchievementManager(context)
        manager.userAgent = FakeGraphQLRepository().userAgent("p1")
        manager.repository.database = inMemoryAchievements(context).database
        // The fetcher stores "not yet notified" as 0 (AchievementFetcher.kt:88).
        manager.repository.saveEntry(entry("p1", "won", AchievementState.UNLOCKED).copy(notificationTimestamp = 0L))

        val view = AchievementDefinition(ActionCoroutine(manager), GamePlaySessionHolder(null)).buildView(context, "key")

        assertEquals("title", (view as AchievementNotificationView).binding.body.text.toString())
    }
}
