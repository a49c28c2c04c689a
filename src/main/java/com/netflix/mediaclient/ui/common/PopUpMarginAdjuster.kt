/*
 * Widens a popup margin by a third of the largest corner radius on the screen edge it sits
 * against, on Android 12 and later. It reads the current window insets through the window manager.
 * Only the top margin in portrait and only the end margin in landscape are adjusted, and none is
 * adjusted when a display cutout already insets that edge. Any exception, missing service or zero
 * radius returns the margin unchanged.
 */
package com.netflix.mediaclient.ui.common

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.RoundedCorner
import android.view.WindowManager
import com.netflix.mediaclient.ui.common.MarginPosition.END
import com.netflix.mediaclient.ui.common.MarginPosition.TOP
import kotlin.math.max

private val SYSTEM_SERVICE_NAME: String =
    MarginPosition.decode("")

/**
 * Extension on adjusting margin for popUp notifications.
 *
 */
internal fun Int.pxAdjustedForRoundedCorners(context: Context, position: MarginPosition): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(SYSTEM_SERVICE_NAME) as? WindowManager)?.let {
            // Reading window metrics can throw, in which case the unadjusted margin is returned.
            val windowInsets = try {
                it.currentWindowMetrics.windowInsets
            } catch (e: Exception) {
                return this
            }

            var maxRadius = 0

            // A positive top safe inset means a cutout already pushes content off the top edge, so
            // no extra top margin is added in portrait.
            val hasNotch = windowInsets.displayCutout?.let {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && it.safeInsetTop > 0
            } ?: false
            // Likewise, a positive right safe inset suppresses the end adjustment in landscape.
            val hasDisplayCutout = windowInsets.displayCutout?.let {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && it.safeInsetRight > 0
            } ?: false
            val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            val popUpWindowNeedsMargin =( isPortrait && position == TOP && !hasNotch ) || (!isPortrait && position == END && !hasDisplayCutout)
            if (popUpWindowNeedsMargin) {
                try {
                    // TOP takes the larger of the two top corner radii and END the larger of the
                    // two right-side corners, with a missing corner counted as 0.
                    val optimalSpacing: Int = when (position) {
                        TOP -> {
                            max(
                                windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT)?.radius
                                    ?: 0, windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)?.radius
                                    ?: 0
                            )
                        }
                        END -> {
                            max(
                                windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT)?.radius
                                    ?: 0, windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT)?.radius
                                    ?: 0
                            )
                        }
                    }
                    maxRadius = optimalSpacing
                } catch (e: Exception) {
                }
                // For example, a 16px margin with a 50px radius gives 50 / 3 + 16 = 32px, using
                // integer division.
                if (maxRadius != 0) {
                    return maxRadius / 3 + this
                }
            }
        }
    }
    return this
}
