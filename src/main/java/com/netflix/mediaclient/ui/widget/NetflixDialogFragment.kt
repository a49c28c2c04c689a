package com.netflix.mediaclient.ui.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.netflix.mediaclient.Log

/**
 * Base class for the app's AppCompatDialogFragment implementations
 */
open class NetflixDialogFragment : AppCompatDialogFragment() {
    companion object {
        private val widthLogPrefix = ImageDataSource.vFS("")
        private val logTag = ImageDataSource.vFS("")
        private val sizeSeparator = ImageDataSource.vFS("")
    }

    /**
     * Makes the dialog span the full width of the screen.
     */
    fun DialogFragment.setFullScreen() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Sets the width of the dialog to a percentage of the screen width.
     *
     * If there is a maximum physical width wanted, then this must be set,
     * otherwise the width is only limited by the percentage.
     */
    fun DialogFragment.setWidthPercent(
        percentage: Int,
        maxWidth: Int = Int.MAX_VALUE // 1dp = 1px on mdpi devices
    ) {
        val displayMetrics = Resources.getSystem().displayMetrics
        val widthPercent =
            (Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()
                    * (percentage.toFloat() / 100))
        val absoluteWidthLimit = maxWidth * displayMetrics.density

        Log.d(logTag, widthLogPrefix + absoluteWidthLimit + sizeSeparator + widthPercent)

        // determine whether to set the width based on percentage given in
        // this method, or based on the given maxWidth.
        val newWidth = widthPercent.coerceAtMost(absoluteWidthLimit).toInt()

        // if null, the dialog probably hasn't been created yet
        dialog?.window?.setLayout(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
