package app.notification.popup

import android.view.View
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The achievement toast's content: one unlock shows its title, several show the batched text. */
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
}
