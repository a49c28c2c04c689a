/*
 * Popup notification view that inflates its layout into itself and exposes three properties that
 * update the bound child views as they are set. Setting title or body to text shows that child;
 * setting it to null hides it with GONE, so it takes no layout space.
 */
package app.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.views.SocialNotificationBinding
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

class NotificationView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : NotificationsView(context, attrs, defStyleAttr) {

    /**
     * Convenience constructor for views created in code, with no attributes and style 0.
     */
    constructor(context: Context) : this(context, null, 0)

    val binding: SocialNotificationBinding =
        SocialNotificationBinding.inflate(LayoutInflater.from(context), this)

    var avatarUrl: String? = null
        set(value) {
            field = value
            // A null URL only changes the stored field and leaves the previously shown image in
            // place.
            value?.let { binding.avatar.showImage(it) }
        }

    var title: String? = null
        set(value) {
            field = value
            binding.title.run {
                value?.let {
                    text = it
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }
        }

    var body: String? = null
        set(value) {
            field = value
            binding.body.run {
                value?.let {
                    text = it
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }
        }
}
