package app.notification.popup

import android.content.Context
import androidx.core.view.ViewCompat
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AchievementNotifier(internal val container: PopupContentLayout) {
    /**
     * Creates a notification view for the [combinedList] of achievements.
     *
     * The created view invokes [onClicked] with [combinedList] when it is clicked.
     *
     * @return the created notification view
     */
    fun createNotification(
        context: Context,
        combinedList: List<Achievement>,
        onClicked: (List<Achievement>) -> Unit
    ): AchievementNotificationView {
        return AchievementNotificationView(context).also { notification ->
            when (combinedList.size) {
                // A single achievement shows its own text plus a fixed title. Any other size,
                // including an empty list, sets only the batched text as body and leaves title
                // unset.
                1 -> {
                    val curr = combinedList[0]
                    notification.body = curr.localizedTitle
                    notification.title = container.resources.getString(R.string.achievement_notification_single_title)
                }
                else -> {
                    notification.body = container.resources.getString(R.string.achievement_notification_batched_title)
                }
            }

            notification.setOnClickListener {
                // Remove onClickListener so that the click is handled only once
                notification.setOnClickListener(null)
                onClicked(combinedList)
            }
        }
    }

    /**
     * The given view is animated into view, kept shown for a fixed time and then
     * animated out again.
     *
     * This function suspends until the out animation of the notification has finished.
     */
    suspend fun showNotification(notification: AchievementNotificationView) {
        val dismissOffset = suspendCancellableCoroutine<Int> { continuation ->
            continuation.invokeOnCancellation(AnimationCancelHandler(notification))
            // Offsets rely on laid-out sizes, so this path runs only when layout has finished and
            // none is pending.
            if (ViewCompat.isLaidOut(notification) && !notification.isLayoutRequested) {
                // getLocationOnScreen writes x then y, so index 1 is the container's top on
                // screen.
                val achievementNotification = IntArray(2)
                container.getLocationOnScreen(achievementNotification)
                // Start offset above the container. For example, a container 200 px tall at screen
                // y 50 gives -250.
                val popup = -(container.height + achievementNotification[1])
                notification.animationIn(
                    duration = ANIMATION_DURATION_MS,
                    fromY = popup
                ) {
                    // The same offset is returned so the out animation ends where the in animation
                    // started.
                    continuation.resume(popup)
                }
            } else {
                notification.addOnLayoutChangeListener(
                    AccessInfoMapper(this, notification, continuation)
                )
            }
        }

        // Shown for 2400 ms between two 300 ms animations, 3000 ms in total.
        delay(timeMillis = DISPLAY_DURATION_MS)

        // This second wait makes showNotification return only after the out animation has ended.
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation(AnimationCancelHandler(notification))
            // Remove click listener so that notification will be non-clickable
            // while running out animation
            notification.setOnClickListener(null)
            notification.animationOut(
                duration = ANIMATION_DURATION_MS,
                toY = dismissOffset,
                onAnimationEnd = DefaultValues(continuation)
            )
        }
    }

    companion object {
        internal const val ANIMATION_DURATION_MS = 300L
        private const val DISPLAY_DURATION_MS = 2400L
    }
}
