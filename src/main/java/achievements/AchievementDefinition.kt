package achievements

import action.ActionCoroutine
import android.content.Context
import app.achievement.db.AchievementState
import app.notification.popup.AchievementNotifier
import app.notification.popup.PopupContentLayout
import app.plugin.AchievementService
import com.netflix.cl.Logger
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import p0.AchievementsRepoImpl

/**
 * Achievement plugin of the notifications: shows the current profile's unlocked achievements the
 * player has not been shown yet, and opens the achievements panel on them when clicked.
 */
class AchievementDefinition(
    private val storage: ActionCoroutine,
    private val session: GamePlaySessionHolder,
) : AchievementService {

    // Achievements last shown, by store key.
    private val cache = mutableMapOf<String, List<AchievementEntry>>()

    override suspend fun buildView(context: Context, storeKey: String): NotificationsView? {
        val manager = storage.storage ?: return null
        val profileGuid = manager.userAgent?.currentProfileGuid ?: return null
        val unseen = withContext(Dispatchers.IO) { manager.repository.getEntries(profileGuid) }
            .filter { it.state == AchievementState.UNLOCKED && AchievementProgressMapper.isUnset(it.notificationTimestamp) }
        if (unseen.isEmpty()) return null
        cache[storeKey] = unseen
        Logger.INSTANCE.logEvent(AchievementNotificationShown(null, ids(unseen), null, session.gamePlaySessionId, null))
        // The host handles the click.
        return AchievementNotifier(PopupContentLayout(context))
            .createNotification(context, unseen.map { AchievementsRepoImpl.toAchievement(it) }) {}
    }

    /** Looks once, when the profile session starts. */
    override fun observeNotifications(): Flow<Unit> = flowOf(Unit)

    override suspend fun storeNotifications(storeKey: String) {
        val shown = cache[storeKey] ?: return
        val manager = storage.storage ?: return
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            manager.repository.saveEntries(
                shown.map { it.copy(notificationTimestamp = now, state = AchievementState.UNLOCKED_NOTIFIED) }
            )
        }
    }

    override fun onNotificationClicked(context: Context, storeKey: String) {
        val shown = cache[storeKey] ?: return
        Logger.INSTANCE.logEvent(
            AchievementNotificationSelected(null, CommandValue.SelectCommand, ids(shown), null, session.gamePlaySessionId, null)
        )
        AchievementsActivity.startAchievementsActivity(
            context,
            shown.map { it.name },
            netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate("")
        )
    }

    override suspend fun dismissNotification(storeKey: String) {
        cache.remove(storeKey)
    }

    private fun ids(entries: List<AchievementEntry>) = entries.map { it.name }.toTypedArray()
}
