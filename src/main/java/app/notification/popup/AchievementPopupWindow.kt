package app.notification.popup

import android.content.Context
import com.netflix.mediaclient.ui.common.NetflixPopupWindow

class AchievementPopupWindow(context: Context) : NetflixPopupWindow(context) {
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

    override fun dismiss() {
        super.dismiss()
        // Once the popup window is dismissed, remove all notification views from the content view
        content.container.removeAllViews()
    }
}
