/*
 * Builds a rounded-rectangle outline over a view's padded content area, using the inset as the
 * corner radius and, when enabled, pushing the top edge up and the bottom edge down by that
 * amount. The companion fills its message fields through NoUnderlineUrlSpan.decode on first load.
 */
package app.ui.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class InsetOutlineProvider(
    private val insetTop: Boolean,
    private val inset: Int,
    private val insetBottom: Boolean
) : ViewOutlineProvider() {
    private val rect = Rect()
    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        val y2 = view.measuredHeight - view.paddingBottom
        rect.top = if (insetTop) view.paddingTop - inset else view.paddingTop
        rect.left = view.paddingLeft
        rect.right = view.measuredWidth - view.paddingRight
        // Example: height 100, bottom padding 10, inset 8 with insetBottom set gives a bottom edge
        // of 98.
        rect.bottom = if (insetBottom) y2 + inset else y2
        outline.setRoundRect(rect, inset.toFloat())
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
