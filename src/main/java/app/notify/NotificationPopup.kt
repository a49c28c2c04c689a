/*
 * Shows a notifications popup positioned next to the games menu button while a suspend block runs.
 * showForDuration stores the activity and view that getEndMargin and updateContentView later read,
 * and dismiss clears both.
 */
package app.notify

import android.app.Activity
import android.content.Context
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.util.WindowHelper
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.api.GamesMenuButtonInfoProvider
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class NotificationPopup(
    context: Context,
    private val btnInfoProvider: GamesMenuButtonInfoProvider,
) : NetflixPopupWindow(context) {
    private val transitionTimeMs = context.resources.getInteger(R.integer.activity_transition_anim_time_ms)
    private var activityRef: WeakReference<Activity>? = null
    private var notificationsView: NotificationsView? = null

    suspend fun showForDuration(
        activity: Activity,
        notificationsView: NotificationsView,
        block: suspend () -> Unit
    ) {
        activityRef = WeakReference(activity)
        this.notificationsView = notificationsView

        show(activity)
        // The wrapped block runs in a child of the caller's context while this coroutine waits
        // 2400 ms, and await then holds the call until the block also finishes, so the call lasts
        // as long as the longer of the two.
        val cmd = CoroutineScope(coroutineContext).async { DelayedAction(block).run() }
        delay(2400L)
        cmd.await()
    }

    override fun dismiss() {
        notificationsView = null
        activityRef?.clear()
        activityRef = null
        super.dismiss()
    }

    override fun getEndMargin(): Int {
        val ctx = activityRef?.get()
        val offset = if (ctx != null) {
            val screenWidth = WindowHelper.getScreenWidth(ctx)
            val notifWidth = screenWidth / 2
            // Example: a screen 1080 wide gives notifWidth 540; a button with its left edge at 800
            // gives offset 280, counted from the right edge, while a button spanning 100 to 200
            // gives offset 200.
            if (btnInfoProvider.getLocation(ctx).left >= notifWidth) {
                screenWidth - btnInfoProvider.getLocation(ctx).left
            } else {
                btnInfoProvider.getLocation(ctx).right
            }
        } else {
            0
        }
        return super.getEndMargin() + offset
    }

    override fun updateContentView(context: Context) {
        setContentView(notificationsView)
    }
}
