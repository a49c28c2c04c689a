package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Window and display utilities: edge-to-edge setup, cutout handling,
 * screen metrics, and app icon encoding.
 */
object WindowHelper {

    /** Returns the safe top inset height for display cutout devices, or 0. */
    fun getSafeTopInset(activity: Activity): Int {
        return activity.window.decorView.rootWindowInsets
            ?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
            ?.displayCutout
            ?.safeInsetTop
            ?: 0
    }

    /** Returns the app's launcher icon drawable. */
    fun getAppIcon(context: Context): Drawable {
        return context.applicationInfo.loadIcon(context.packageManager)
    }

    /** Compresses the app launcher icon to JPEG on a background dispatcher and returns it encoded. */
    suspend fun loadAppIcon(context: Context): String = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.Default).launch {
            val bitmap = getAppIcon(context).toBitmap()
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            val base64 = Base64Encoder.encode(stream.toByteArray())
            continuation.resume(base64)
        }
    }

    /** Returns the current screen width in pixels. */
    fun getScreenWidth(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            activity.resources.displayMetrics.widthPixels
        }
    }

    /**
     * Sets up edge-to-edge display: hides system bars and enables
     * display cutout rendering in the short edges mode.
     */
    fun enableEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /** Returns the drawable resource ID of the app's launcher icon. */
    fun getAppIconResId(context: Context): Int {
        return context.applicationInfo.icon
    }

}
