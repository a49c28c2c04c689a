package app.notification.popup

import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** Cancellation handler that cancels any animation
 * that may be running on this [view].
 *
 * Used while waiting for the animations of a NotificationsView,
 * so that they are cleaned up when the waiting coroutine is cancelled.
 */
internal class AnimationCancelHandler(private val view: NotificationsView) : (Throwable?) -> Unit {
    /**
     * The cause is ignored: any cancellation stops the running animation so the view does not keep
     * moving.
     */
    override fun invoke(e: Throwable?) {
        view.animate().cancel()
    }
}
