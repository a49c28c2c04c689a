package com.netflix.imageloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.constants.Constants
import constants.DefaultValues
import app.constants.GlideImageRepository

interface ImageRepository {
    suspend fun fetchImage(url: String): Bitmap

    suspend fun fetchDrawable(url: String): Drawable

    /**
     * Fetches the given image [url] and returns it as a [Bitmap].
     *
     * @param url The URL of the image to fetch.
     * @return A [Bitmap] representing the fetched image.
     */
    suspend fun fetchBitmap(url: String): Bitmap

    companion object {
        /**
         * Each call builds a new GlideImageRepository. The cast throws ClassCastException if the
         * value stored for this activity is not DefaultValues.
         */
        fun forActivity(activity: Activity): ImageRepository =
            with(Constants.unitValue.get(activity) as DefaultValues) {
                GlideImageRepository(this)
            }
    }
}
