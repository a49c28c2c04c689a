/*
 * Outlines the view's padded content area as a rounded rectangle whose corner radius is half its
 * height, giving fully rounded ends. The companion fills its message fields through
 * NoUnderlineUrlSpan.decode on first load.
 */
package app.ui.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedPaddingOutlineProvider() : ViewOutlineProvider() {
    /**
     * Reused on every call and overwritten in full each time.
     */
    private val rect = Rect()
    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        rect.top = view.paddingTop
        rect.left = view.paddingLeft
        rect.right = view.measuredWidth - view.paddingRight
        rect.bottom = view.measuredHeight - view.paddingBottom
        // (h + h) / 4 equals h / 2, so a content area 40 pixels high gets a radius of 20.
        outline.setRoundRect(
            rect,
            ((rect.height() + rect.height()) / 4.0f)
        )
    }

    companion object {
        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) {
                initStrings(false)
            }
            outlineParamMessage = NoUnderlineUrlSpan.decode("")
            viewParamMessage = NoUnderlineUrlSpan.decode("")
        }

        private lateinit var outlineParamMessage
                : String
        private lateinit var viewParamMessage
                : String

    }
}
