package com.netflix.imageloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.constants.GlideImageRepository
import com.bumptech.glide.Glide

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
         * Each call builds a new GlideImageRepository on the activity's Glide request manager.
         */
        fun forActivity(activity: Activity): ImageRepository =
            with(Glide.with(activity)) {
                GlideImageRepository(this)
            }
    }
}
