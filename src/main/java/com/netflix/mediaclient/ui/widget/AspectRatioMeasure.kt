/*
 * Rewrites a pair of raw measure specs in place so that one dimension follows the other through a
 * width-to-height ratio. The result is written back into Spec rather than returned.
 */
package com.netflix.mediaclient.ui.widget

import android.view.View
import android.view.ViewGroup

internal object AspectRatioMeasure {

    // Derives the wrap-content or zero-sized dimension from the other one and the aspect ratio.
    fun updateMeasureSpec(spec: Spec, aspectRatio: Float?, layoutParams: ViewGroup.LayoutParams?,
        widthPadding: Int, heightPadding: Int) = when {
        // A missing or non-positive ratio, or missing layout params, leaves both specs as they
        // came in.
        aspectRatio == null -> Unit
        aspectRatio <= 0f -> Unit
        layoutParams == null -> Unit
        // Height is checked before width, so when both are wrap-content or zero, the height is the
        // one derived from the width.
        layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.height == 0 -> {
            val size = View.MeasureSpec.getSize(spec.width) - widthPadding
            // Example: width size 1000, width padding 40, ratio 2, height padding 20 gives 960 / 2
            // + 20 = 500. resolveSize then limits that value by the incoming height spec, and the
            // result is marked EXACTLY.
            spec.height = View.MeasureSpec.makeMeasureSpec(
                View.resolveSize((size / aspectRatio + heightPadding).toInt(), spec.height),
                View.MeasureSpec.EXACTLY)
        }
        layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || layoutParams.width == 0 -> {
            val size = View.MeasureSpec.getSize(spec.height) - heightPadding
            spec.width = View.MeasureSpec.makeMeasureSpec(
                View.resolveSize((size * aspectRatio + widthPadding).toInt(), spec.width),
                View.MeasureSpec.EXACTLY)
        }
        else -> Unit
    }

    /**
     * Holds MeasureSpec-encoded ints, not plain pixel sizes.
     */
    class Spec {
        var width = 0
        var height = 0
    }

}
