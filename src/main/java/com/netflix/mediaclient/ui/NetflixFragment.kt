/*
 * Base fragment that, once its view exists, uses Glide to load a background image whose source
 * depends on orientation into the root view. Exceptions raised while starting the load are logged
 * so view creation still completes.
 */
package com.netflix.mediaclient.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DrawableBackgroundTarget

open class NetflixFragment : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Glide.with(this) binds the request to this fragment's lifecycle.
            Glide.with(this)
                .load(AccessibilityUtils.KU(if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "" else ""))
                .into((DrawableBackgroundTarget(view)))
        } catch (e: Exception) {
            // Catches only failures thrown while building the request, not later asynchronous load
            // errors.
            Log.errorMessage(AccessibilityUtils.KU(""), AccessibilityUtils.KU(""))
        }
    }

    companion object {
        const val BG_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Portrait.jpg"
        const val BG_LANDSCAPE_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Landscape.jpg"
        const val TAG = "NetflixFragment_TAG"
    }
}
