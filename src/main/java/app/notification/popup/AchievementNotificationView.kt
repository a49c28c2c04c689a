/*
 * Provides a notification view whose title and body setters write text into the inflated binding
 * and show or hide the matching child view.
 */
package app.notification.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.views.NotificationBinding
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/**
 * A view that displays a simple notification with an optional title and body.
 */
internal class AchievementNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {
    /**
     * Setting null hides the title with GONE but keeps its previous text, while any non-null value
     * is shown and made VISIBLE. The null initializer goes straight to the backing field, so this
     * setter never runs before binding is created.
     */
    var title: String? = null
        set(value) {
            field = value
            val hasValue = value != null
            binding.title.apply {
                if (hasValue) text = value
                visibility = if (hasValue) View.VISIBLE else View.GONE
            }
        }

    var body: String? = null
        set(value) {
            field = value
            val hasValue = value != null
            binding.body.apply {
                if (hasValue) text = value
                visibility = if (hasValue) View.VISIBLE else View.GONE
            }
        }

    /** Notification view XML binding. */
    val binding: NotificationBinding = NotificationBinding.inflate(
        LayoutInflater.from(context),
        this
    )
}
