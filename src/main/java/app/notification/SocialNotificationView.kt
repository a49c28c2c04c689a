/*
 * Shows a batched social notification by inflating its layout binding into this view and exposing
 * a body text that also controls the label's visibility.
 */
package app.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.views.SocialBatchedBinding
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/**
 * Notification view for batched social notifications.
 */
class SocialNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {
    val binding: SocialBatchedBinding = SocialBatchedBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null hides the label and keeps its old text, while a non-null value replaces the text and
     * shows it.
     */
    var body: String? = null
        set(value) {
            field = value
            if (value != null) {
                binding.body.text = value
            }
            binding.body.visibility = if (value != null) View.VISIBLE else View.GONE
        }
}
