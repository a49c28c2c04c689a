package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** The SDK's image view (avatars, flags, illustrations), an AppCompat image view. */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Shows the image at [url], with [placeholder] until it is loaded or when it cannot be;
     * [renderCompletionListener] learns whether the image was drawn. Without a url the
     * placeholder stays and the render counts as failed.
     */
    @JvmOverloads
    fun showImage(
        url: String?,
        placeholder: Drawable? = null,
        renderCompletionListener: RenderCompletionListener? = null,
    ) {
        if (url.isNullOrEmpty()) {
            setImageDrawable(placeholder)
            renderCompletionListener?.onRenderEnded(RenderCompletionReason.Failed)
            return
        }
        Glide.with(this)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    renderCompletionListener?.onRenderEnded(RenderCompletionReason.Failed)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    renderCompletionListener?.onRenderEnded(RenderCompletionReason.Success)
                    return false
                }
            })
            .into(this)
    }
}
