/*
 * Reads start and end margins from layout params, returning 0 for params that are not
 * MarginLayoutParams and so carry no margins; the init block runs initStrings to fill the message
 * field.
 */
package app.ui.view

import android.view.ViewGroup

object MarginUtils {
    init {
        initStrings(false)
    }

    @JvmStatic
    fun getMarginEnd(layoutParams: ViewGroup.LayoutParams): Int {
        return (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
    }

    @JvmStatic
    fun getMarginStart(layoutParams: ViewGroup.LayoutParams): Int {
        return (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    }

    @JvmStatic
    fun initStrings(again: Boolean) {
        if (again) {
            initStrings(false)
        }
        paramMessage = NoUnderlineUrlSpan.decode("")
    }

    private lateinit var paramMessage
            : String

}
