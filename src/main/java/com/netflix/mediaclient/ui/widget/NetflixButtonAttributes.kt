/*
 * Only textColor is read from resources; both factories apply it to text and icon alike, and every
 * other field keeps its constructor default.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

/** How a [NetflixTextButton] looks: its colours, corners, stroke and icon; [NetflixButtonDrawable] draws it. */
data class NetflixButtonAttributes(
    val strokeColor: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT),
    val buttonColor: ColorStateList = ColorStateList.valueOf(Color.TRANSPARENT),
    val textColor: ColorStateList = ColorStateList.valueOf(Color.WHITE),
    val iconColor: ColorStateList = ColorStateList.valueOf(Color.WHITE),
    val rippleColor: Int = 0x33FFFFFF,
    val cornerRadius: Int = 0,
    val strokeWidth: Int = 0,
    val iconSize: Int = 0,
    val iconCentered: Boolean = false,
    val borderlessRipple: Boolean = false,
) {
    companion object {
        /**
         * One-attribute array, so index 0 of the typed array is always textColor.
         */
        private val textColorAttr = intArrayOf(android.R.attr.textColor)

        /** The attributes of a button declared in a layout: its text colour, the rest as default. */
        @JvmStatic
        fun fromAttributeSet(context: Context, attrs: AttributeSet?): NetflixButtonAttributes {
            val values = context.obtainStyledAttributes(attrs, textColorAttr)
            try {
                // When the attribute is unset the colour list is null, and all defaults apply:
                // white text and icon on a transparent button.
                return values.getColorStateList(0)?.let { NetflixButtonAttributes(textColor = it, iconColor = it) }
                    ?: NetflixButtonAttributes()
            } finally {
                // A TypedArray must be recycled after use; finally does this even when reading
                // throws.
                values.recycle()
            }
        }

        /** The attributes a style gives. */
        @JvmStatic
        fun fromStyle(context: Context, style: Int): NetflixButtonAttributes {
            // Here style is a style resource id, so the attributes come only from that style, not
            // from a layout.
            val values = context.obtainStyledAttributes(style, textColorAttr)
            try {
                return values.getColorStateList(0)?.let { NetflixButtonAttributes(textColor = it, iconColor = it) }
                    ?: NetflixButtonAttributes()
            } finally {
                values.recycle()
            }
        }
    }
}
