package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Build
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

    /** Stops any load into this view and shows no image. */
    fun clearImage() {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }

    /** Releases the image of a recycled list item. */
    fun onViewRecycled() {
        Glide.with(this).clear(this)
    }

    /** Something drawn on the view that follows its drawable state, size and layout direction. */
    interface Layer {
        val layoutDirection: Int
        fun draw(canvas: Canvas)
        fun drawableHotspotChanged(x: Float, y: Float)
        fun drawableStateChanged()
        fun jumpDrawablesToCurrentState()
        fun onMeasured(measuredWidth: Int, measuredHeight: Int)
        fun setLayoutDirection(value: Int)
        fun verifyDrawable(who: Drawable): Boolean
    }

    companion object {
        /** Drawables take a layout direction from API 23 on. */
        @JvmField
        val SUPPORT_DRAWABLE_LAYOUT_DIRECTION: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
