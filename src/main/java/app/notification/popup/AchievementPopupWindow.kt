package app.notification.popup

import android.app.Activity
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.common.NetflixPopupWindow

internal class AchievementPopupWindow(context: Context) : NetflixPopupWindow(context) {
    /**
     * One notifier and container live as long as the window, so the container is reused each time
     * it is shown.
     */
    private val content = AchievementNotifier(
        container = PopupContentLayout(context)
    )

    override fun updateContentView(context: Context) {
        // Only the first call installs the container, and later calls keep the existing content
        // view.
        if (contentView == null) {
            contentView = content.container
        }
    }

    /** Shows [achievements] as one notification over [activity]; returns once it has run and the window is dismissed. */
    suspend fun showAchievements(activity: Activity, achievements: List<Achievement>, onClicked: (List<Achievement>) -> Unit) {
        show(activity)
        try {
            val notification = content.createNotification(activity, achievements, onClicked)
            content.container.addView(notification)
            content.showNotification(notification)
        } finally {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Once the popup window is dismissed, remove all notification views from the content view
        content.container.removeAllViews()
    }
}
