/*
 * Binds either a string resource or a raw CharSequence into a text view, with an optional click
 * listener and optional clickable links. The sticky flag overrides the one in StickyHeader.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.text.method.LinkMovementMethod
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

abstract class TextModel: EpoxyModelWithHolder<TextModel.Holder>(), StickyHeader {

    var onClick: View.OnClickListener? = null

    var text: CharSequence? = null

    var linksClickable: Boolean = false

    override var isSticky: Boolean = false

    var stringId: Int = -1

    override fun bind(holder: Holder) {
        // Any positive stringId takes precedence over text; the default of -1, or 0, falls through
        // to text.
        holder.textView.text = if (stringId > 0) {
            holder.textView.resources.getString(stringId)
        } else {
            text
        }
        holder.textView.setOnClickListener(onClick)
        holder.textView.isFocusable = true
        // Setting the movement method to null when links are off stops a recycled view from
        // keeping link handling.
        holder.textView.movementMethod = if (linksClickable) LinkMovementMethod.getInstance() else null
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_text_model
    }

    override fun unbind(holder: Holder) {
        holder.textView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder: KotlinEpoxyHolder() {
        lateinit var textView: NetflixTextView
            private set

        override fun onViewBound(itemView: View) {
            // Uses the R.id.text child if one exists, otherwise the root view, which must then be
            // a NetflixTextView.
            textView = itemView.findViewById(R.id.text) ?: itemView as NetflixTextView
        }
    }
}
