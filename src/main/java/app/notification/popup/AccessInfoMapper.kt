package app.notification.popup

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Waits for the first layout of [notification] when it was not laid out yet, then runs its in
 * animation as [AchievementNotifier.showNotification] does and resumes [continuation] with the
 * same offset.
 */
internal class AccessInfoMapper(
    private val notifier: AchievementNotifier,
    private val notification: AchievementNotificationView,
    private val continuation: CancellableContinuation<Int>,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        notification.removeOnLayoutChangeListener(this)
        val location = IntArray(2)
        notifier.container.getLocationOnScreen(location)
        val offset = -(notifier.container.height + location[1])
        notification.animationIn(duration = AchievementNotifier.ANIMATION_DURATION_MS, fromY = offset) {
            continuation.resume(offset)
        }
    }
}
