package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * A base [EpoxyHolder] class that can be easily extended to Kotlin to take advantage of more
 * Kotlin specific extensions (like [View] property binding).
 *
 * Simply override [onViewBound] to get notified when this [EpoxyHolder] is bound with a view.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var itemView: View

    /**
     * Get called when the [itemView] layout is inflated. This is where you can bind your views.
     */
    final override fun bindView(itemView: View) {
        this.itemView = itemView
        this.onViewBound(itemView)
    }

    open fun onViewBound(itemView: View) {}
}
