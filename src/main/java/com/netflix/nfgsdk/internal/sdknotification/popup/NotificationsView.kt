package com.netflix.nfgsdk.internal.sdknotification.popup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.netflix.nfgsdk.R

/**
 * The content of an SDK notification popup: its children side by side, centred vertically, on a
 * pill-shaped background of [backgroundColor].
 */
open class NotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    open val backgroundColor: Int
        get() = ContextCompat.getColor(context, R.color.window_background)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        background = GradientDrawable().apply {
            cornerRadius = h / 2f
            setColor(backgroundColor)
        }
    }
}
