/*
 * Configures a plain view as a spacer: it sets visibility, size and a click listener, and tags the
 * view with the measuring opt-in flag. Each holder it creates gives its inflated view the spacer
 * id.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.nfgsdk.R

abstract class SpacerModel: EpoxyModelWithHolder<KotlinEpoxyHolder>() {

    var width: Int? = null

    var height: Int? = null

    var visibility: Int = View.VISIBLE
    var clickListener: View.OnClickListener? = null
    var optInMeasuring: Boolean = false

    override fun bind(holder: KotlinEpoxyHolder) {
        holder.itemView.setTag(R.id.opt_in_row_config_measuring, optInMeasuring)
        holder.itemView.setVisibility(visibility)
        // A null width or height keeps the layout's own value; layoutParams must already exist
        // when bind runs.
        width?.let {
            holder.itemView.layoutParams.width = it
        }
        height?.let {
            holder.itemView.layoutParams.height = it
        }
        holder.itemView.requestLayout()
        holder.itemView.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_basic_view
    }

    override fun createNewHolder(parent: ViewParent) = object: KotlinEpoxyHolder() {
        override fun onViewBound(itemView: View) {
            itemView.id = R.id.spacer
        }
    }
}
