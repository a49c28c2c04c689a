package menubutton

import activity.ActivityTracker
import android.content.Context
import app.notify.NotificationPopup
import app.plugin.AchievementService
import com.netflix.nfgsdk.internal.sdknotification.api.GamesMenuButtonInfoProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Shows the notifications of the plugins posted to it, one at a time, in a [NotificationPopup] beside the SDK's
 * menu button over the activity [activityTracker] has in the foreground. Built for one profile session.
 */
class GamesMenuButtonManager(
    private val context: Context,
    private val activityTracker: ActivityTracker,
    private val btnInfoProvider: GamesMenuButtonInfoProvider,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val showing = Mutex()
    private val popup by lazy { NotificationPopup(context, btnInfoProvider) }

    /** From now on each update of [plugin] shows what it has to show. */
    fun postEvent(plugin: AchievementService) {
        scope.launch {
            plugin.observeNotifications().collect {
                showing.withLock { show(plugin) }
            }
        }
    }

    private suspend fun show(plugin: AchievementService) {
        // Without an activity in the foreground there is nothing to show the notification over.
        val activity = activityTracker.getCurrentActivity() ?: return
        val storeKey = UUID.randomUUID().toString()
        val view = plugin.buildView(activity, storeKey) ?: return
        view.setOnClickListener {
            // Handled once.
            view.setOnClickListener(null)
            plugin.onNotificationClicked(activity, storeKey)
        }
        try {
            popup.showForDuration(activity, view) { plugin.storeNotifications(storeKey) }
        } finally {
            popup.dismiss()
            withContext(NonCancellable) { plugin.dismissNotification(storeKey) }
        }
    }

    /** Stops every plugin's notifications; the one shown is taken down as its wait is cancelled. */
    fun release() {
        scope.cancel()
    }
}
