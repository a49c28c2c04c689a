/*
 * A Glide target that shows a loaded drawable as a view's background instead of an ImageView's
 * content. Its companion fills two lateinit strings when the class loads.
 */
package com.netflix.mediaclient.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableBackgroundTarget(private val view: View) : CustomTarget<Drawable>() {
    companion object {
        private lateinit var resourceParamName: String
        private lateinit var viewParamName: String

        @JvmStatic
        fun initStrings(completed: Boolean) {
            if (completed) initStrings(false)
            resourceParamName = WebHelper.decode("")
            viewParamName = WebHelper.decode("")
        }

        init {
            initStrings(false)
        }
    }

    /**
     * Replaces the view's current background. The transition argument is ignored, so Glide's
     * animations such as crossfade are not applied.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    /**
     * Empty, so when Glide clears the request the view keeps showing the last drawable as its
     * background.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
