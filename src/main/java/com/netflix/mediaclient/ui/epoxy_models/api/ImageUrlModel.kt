/*
 * Shows an image loaded from a URL as an Epoxy model. bind shows or clears the image and sets
 * accessibility from the content description. unbind removes the listener and background, then
 * tells the image view it is being recycled.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R

abstract class ImageUrlModel: EpoxyModelWithHolder<ImageUrlModel.Holder>() {

    var onClick: View.OnClickListener? = null

    var url: String? = null

    var contentDescription: CharSequence? = null

    var backgroundColor: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null, empty or whitespace-only url clears the image instead of loading it.
        if (url.isNullOrBlank()) {
            holder.imageView.clearImage()
        } else {
            holder.imageView.showImage(url)
            holder.imageView.background = backgroundColor?.let { ColorDrawable(it) }
        }
        // The click listener is attached only when a description is set; without one, the view is
        // hidden from accessibility services.
        if (contentDescription != null) {
            holder.imageView.contentDescription = contentDescription
            holder.imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            holder.imageView.setOnClickListener(onClick)
        } else {
            holder.imageView.contentDescription = null
            holder.imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_image_url_model
    }

    override fun unbind(holder: Holder) {
        holder.imageView.setOnClickListener(null)
        holder.imageView.background = null
        holder.imageView.onViewRecycled()
        super.unbind(holder)
    }

    class Holder: KotlinEpoxyHolder() {
        val imageView by bindRequiredView<NetflixImageView>(R.id.image, true)
    }
}
