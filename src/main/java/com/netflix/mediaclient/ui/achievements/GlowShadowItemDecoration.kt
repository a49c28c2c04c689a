/*
 * Draws a blurred glow behind highlighted achievement cards in an Epoxy-backed RecyclerView.
 * onDraw runs before the children are drawn, so the glow lies under them. For each visible child,
 * the decoration finds its Epoxy model by layout position. For a highlighted
 * AchievementCardModel_, it takes the bound holder's card view and paints a rounded rectangle over
 * the card's bounds. The glow's alpha follows the model's opacity.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.text.LogTagProvider
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

class GlowShadowItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {
    /**
     * With OUTER blur, the glow is painted only outside the rectangle. Its radius is 10 dp in
     * whole pixels from the system display metrics, so at density 2.0 it is 20 px.
     */
    private val glowPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.achievement_card_glow_shadow)
        maskFilter = BlurMaskFilter(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).toInt().toFloat(), BlurMaskFilter.Blur.OUTER
        )
    }

    /**
     * The glow's corner radius is the card's corner radius plus 2 dp. For example, a 16 px dimen
     * at density 2.0 gives 20 px.
     */
    private val cornerRadius =
        context.resources.getDimensionPixelSize(R.dimen.achievement_card_corner_radius).plus(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
            ).toInt()
        ).toFloat()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Any other adapter type draws no glow.
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val pos = parent.getChildLayoutPosition(view)
            if (pos == RecyclerView.NO_POSITION) {
                return
            }
            val item = adapter.getModelAtPosition(pos)
            if (item is AchievementCardModel_ && item.highlight) {
                // Opacity is scaled to alpha and truncated, so 0.5 gives 127. The shared paint is
                // set again for each card.
                glowPaint.alpha = (item.opacity() * 255).toInt()
                // A model without a bound Holder, or a holder without a card, is skipped.
                val holder =
                    adapter.boundViewHolders.getHolderForModel(item)?.holder as? AchievementCardModel.Holder
                        ?: continue
                val card = holder.card ?: continue

                // Card bounds are relative to the item view, so the view's left and top shift them
                // into the parent's canvas. For example, a card at left 8 in a view at left 100
                // draws from x = 108.
                c.drawRoundRect(
                    view.left + card.left.toFloat(),
                    view.top + card.top.toFloat(),
                    view.left + card.right.toFloat(),
                    view.top + card.bottom.toFloat(),
                    cornerRadius, cornerRadius, glowPaint
                )
            }
        }
    }

    companion object : LogTagProvider(AchievementsFragment.decodeText(""))
}
