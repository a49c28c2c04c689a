package app.plugin

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * A source of in-game notifications posted to the notification host (`menubutton.GamesMenuButtonManager`),
 * which shows them beside the SDK's menu button. Each shown notification has its own [storeKey].
 */
interface AchievementService {
    /** The view for what is new now, remembered under [storeKey]; null when there is nothing to show. */
    suspend fun buildView(context: Context, storeKey: String): NotificationsView?

    /** Emits each time there may be something new to show. */
    fun observeNotifications(): Flow<Unit>

    /** Records that what was shown under [storeKey] has been seen. */
    suspend fun storeNotifications(storeKey: String)

    fun onNotificationClicked(context: Context, storeKey: String)

    /** Called once the notification shown under [storeKey] is gone. */
    suspend fun dismissNotification(storeKey: String)
}
