/*
 * An Epoxy model that builds an achievement card in code and fills it from its fields when the
 * list binds it. buildView nests a vertical card inside a FrameLayout, with an image view first
 * and then three text views. Holder.onViewBound finds those children again by position, and bind
 * copies the fields into them. The fields are set before binding, through the builder setters of
 * the subclass.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.achievements.SublistTitlesController
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener

/**
 * One achievement card: its image (or the fallback trophy), title, description and status, on the
 * card background, faded to [opacity]. The card is built in code at the fixed card width.
 */
abstract class AchievementCardModel : EpoxyModelWithHolder<AchievementCardModel.Holder>() {

    var fallbackImage: Drawable? = null

    var achievementImageUrl: String? = null

    var title: String? = null

    var description: String? = null

    /** The status text, then its spoken form. */
    var statusText: Pair<String, String>? = null

    var background: Drawable? = null

    var highlight: Boolean = false

    var sublistType: SublistTitlesController.SublistType? = null

    var posInSublist: Int = 0

    var opacity: Float = 1f

    var renderCompletionListener: RenderCompletionListener? = null

    /** No layout: [buildView] makes the card. */
    override fun getDefaultLayout(): Int = 0

    /**
     * The outer FrameLayout exists only to hold the card with margins around it. The card gets the
     * fixed card width from the dimension and wraps its content in height, so a longer description
     * makes the card taller, not wider.
     */
    override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        val margin = context.resources.getDimensionPixelSize(R.dimen.achievement_card_margin)
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(margin, margin, margin, margin)
            // adjustViewBounds lets the image view change its height to keep the drawable's aspect
            // ratio inside the card's fixed width.
            addView(NetflixImageView(context).apply { adjustViewBounds = true })
            addView(NetflixTextView(context))
            addView(NetflixTextView(context))
            addView(NetflixTextView(context))
        }
        return FrameLayout(context).apply {
            addView(
                card,
                FrameLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.achievement_card_fixed_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { setMargins(margin, margin, margin, margin) },
            )
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Background and opacity go on the inner card, not the outer frame, so the margin area
        // stays clear. For example, an opacity of 0.5 draws the whole card at half alpha, and the
        // default of 1 draws it fully opaque.
        holder.card?.background = background
        holder.card?.alpha = opacity
        holder.title.text = title
        holder.description.text = description
        holder.status.text = statusText?.first
        holder.status.contentDescription = statusText?.second
        // Without a status pair the text is cleared and the view is collapsed with GONE, so no
        // empty line of space is left below the description.
        holder.status.visibility = if (statusText == null) View.GONE else View.VISIBLE
        holder.image.showImage(achievementImageUrl, fallbackImage, renderCompletionListener)
    }

    /**
     * The views are looked up once per view, in onViewBound, and the setters are private, so only
     * that lookup assigns them.
     */
    class Holder : KotlinEpoxyHolder() {
        var card: ViewGroup? = null
            private set
        lateinit var image: NetflixImageView
            private set
        lateinit var title: NetflixTextView
            private set
        lateinit var description: NetflixTextView
            private set
        lateinit var status: NetflixTextView
            private set

        override fun onViewBound(itemView: View) {
            // These indexes must follow the addView order in buildView: child 0 of the frame is
            // the card, then image 0, title 1, description 2 and status 3. If that order changes,
            // these casts fail, or the texts land in the wrong views.
            val cardView = (itemView as ViewGroup).getChildAt(0) as ViewGroup
            card = cardView
            image = cardView.getChildAt(0) as NetflixImageView
            title = cardView.getChildAt(1) as NetflixTextView
            description = cardView.getChildAt(2) as NetflixTextView
            status = cardView.getChildAt(3) as NetflixTextView
        }
    }
}
