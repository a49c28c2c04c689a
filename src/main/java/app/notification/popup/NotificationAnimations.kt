package app.notification.popup

import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** Slides the view from [fromY] px above its place into it over [duration] ms, then calls [onAnimationEnd]. */
internal fun NotificationsView.animationIn(duration: Long, fromY: Int, onAnimationEnd: () -> Unit) {
    translationY = fromY.toFloat()
    animate().translationY(0f).setDuration(duration).withEndAction(onAnimationEnd)
}

/** Slides the view from its place to [toY] over [duration] ms, then calls [onAnimationEnd]. */
internal fun NotificationsView.animationOut(duration: Long, toY: Int, onAnimationEnd: () -> Unit) {
    animate().translationY(toY.toFloat()).setDuration(duration).withEndAction(onAnimationEnd)
}
