package com.netflix.android.widgetry.utils.compose

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipPopup
import com.netflix.mediaclient.ui.widget.tooltip.TooltipDismissListener

/**
 * Shows Compose overlays over an activity's views: the overlay is a [ComposeView] laid over the
 * anchor inside the activity's content frame, removed again when the overlay is dismissed.
 */
class ComposeViewOverlayManager(private val activity: Activity) {

    fun showTooltip(
        anchor: View,
        style: HawkinsTooltip.Style,
        onTooltipShown: (Boolean) -> Unit,
        content: @Composable BoxScope.(TooltipDismissListener) -> Unit,
    ) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val bounds = Rect()
        anchor.getDrawingRect(bounds)
        root.offsetDescendantRectToMyCoords(anchor, bounds)
        val overlay = ComposeView(activity)
        val dismiss = TooltipDismissListener { root.removeView(overlay) }
        overlay.setContent {
            HawkinsTooltipPopup(
                visible = true,
                style = style,
                onDismissRequest = { dismiss.onDismiss() },
            ) {
                content(dismiss)
            }
        }
        root.addView(
            overlay,
            FrameLayout.LayoutParams(bounds.width(), bounds.height()).apply {
                leftMargin = bounds.left
                topMargin = bounds.top
            },
        )
        onTooltipShown(true)
    }
}
