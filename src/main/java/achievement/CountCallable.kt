package achievement

import activity.ActivityTracker
import android.content.Context
import app.notification.popup.AchievementPopupWindow
import com.netflix.cl.Logger
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import p0.AchievementsRepoImpl

/**
 * The achievement toast: shows each unlock handed to [onUnlocked] in an [AchievementPopupWindow]
 * over the activity [activityTracker] has in the foreground. Unlocks that arrive while a toast is
 * shown are combined into the next one; a click opens the achievements panel on them.
 */
class CountCallable(
    private val context: Context,
    private val activityTracker: ActivityTracker,
    private val gamePlaySessionId: String?,
) {
    init {
        MainScope().launch {
            val popup = AchievementPopupWindow(context)
            for (first in unlocked) {
                val combined = mutableListOf(first)
                while (true) combined += unlocked.tryReceive().getOrNull() ?: break
                // Without an activity in the foreground there is nothing to show the toast over.
                val activity = activityTracker.getCurrentActivity() ?: continue
                val ids = combined.map { it.achievementId }.toTypedArray()
                Logger.INSTANCE.logEvent(AchievementNotificationShown(null, ids, null, gamePlaySessionId, null))
                popup.showAchievements(activity, combined) { clicked ->
                    Logger.INSTANCE.logEvent(
                        AchievementNotificationSelected(null, CommandValue.SelectCommand, ids, null, gamePlaySessionId, null)
                    )
                    AchievementsActivity.startAchievementsActivity(
                        activity,
                        clicked.map { it.achievementId },
                        netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate("")
                    )
                }
            }
        }
    }

    companion object {
        private val unlocked = Channel<Achievement>(Channel.UNLIMITED)

        /** Queues the toast for an achievement just unlocked on the device. */
        @JvmStatic
        fun onUnlocked(entry: AchievementEntry) {
            unlocked.trySend(AchievementsRepoImpl.toAchievement(entry))
        }
    }
}
