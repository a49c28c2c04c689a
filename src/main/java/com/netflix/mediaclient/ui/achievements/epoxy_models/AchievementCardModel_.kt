/*
 * The builder form of the card model, used by the lists. Each setter calls onMutation before it
 * writes the field and returns the model, so calls can be chained. equals and hashCode compare the
 * content of the card, so the list can tell when a card must be bound again.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.netflix.mediaclient.ui.achievements.SublistTitlesController
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener

/** The builder form of [AchievementCardModel] that the lists add (written by hand; no model processor runs here). */
class AchievementCardModel_ : AchievementCardModel() {

    /**
     * Returns this subclass type, so the builder setters stay available after id().
     */
    override fun id(key: CharSequence?): AchievementCardModel_ {
        super.id(key)
        return this
    }

    /**
     * Each new view gets an empty Holder, which onViewBound then fills.
     */
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    /**
     * onMutation comes before each write, as Epoxy expects of a model's setters.
     */
    fun fallbackImage(value: Drawable?) = apply { onMutation(); fallbackImage = value }

    fun achievementImageUrl(value: String?) = apply { onMutation(); achievementImageUrl = value }

    fun title(value: String?) = apply { onMutation(); title = value }

    fun description(value: String?) = apply { onMutation(); description = value }

    fun statusText(value: Pair<String, String>?) = apply { onMutation(); statusText = value }

    fun background(value: Drawable?) = apply { onMutation(); background = value }

    fun highlight(value: Boolean) = apply { onMutation(); highlight = value }

    fun sublistType(value: SublistTitlesController.SublistType?) = apply { onMutation(); sublistType = value }

    fun posInSublist(value: Int) = apply { onMutation(); posInSublist = value }

    fun opacity(value: Float) = apply { onMutation(); opacity = value }

    /**
     * A plain read of the current opacity, an overload next to the setter.
     */
    fun opacity(): Float = opacity

    fun renderCompletionListener(value: RenderCompletionListener?) = apply { onMutation(); renderCompletionListener = value }

    // The list rebinds a card when any of what it shows changes.
    private fun content(): List<Any?> = listOf(
        fallbackImage, achievementImageUrl, title, description, statusText, background, highlight, sublistType, posInSublist, opacity,
    )

    /**
     * super.equals covers the base model's fields. renderCompletionListener is not in content(),
     * so two cards that differ only in their listener compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is AchievementCardModel_ && super.equals(other) && content() == other.content()

    /**
     * This is built from the same parts as equals, so equal models hash alike. The list's hashCode
     * combines its elements in order.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + content().hashCode()
}
