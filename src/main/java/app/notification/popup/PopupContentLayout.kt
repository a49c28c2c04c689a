package app.notification.popup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Main layout for content (notification views) in the popup window.
 *
 * The purpose of this class is to prevent clipping of child views, which may extend past the bounds
 * of the popup window.
 */
internal class PopupContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both flags must be off: clipChildren lets children draw past this layout, and clipToPadding
     * lets them draw into its padding.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }
}
