package com.netflix.mediaclient.util

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

/**
 * Dialog helpers that reset the layout direction of dialog views.
 */
object DialogHelper {

    /** Sets every descendant view of [container] to inherit its layout direction. */
    fun applyRtlLayout(container: ViewGroup) {
        for (i in 0 until container.childCount) {
            container.getChildAt(i)?.apply {
                layoutDirection = View.LAYOUT_DIRECTION_INHERIT
                if (this is ViewGroup) applyRtlLayout(this)
            }
        }
    }

    /**
     * Shows [builder] and sets every view of its window to inherit its layout direction.
     * Returns the same dialog.
     */
    fun showRtlDialog(builder: AlertDialog): Dialog {
        builder.show()
        val root = builder.window?.decorView as? ViewGroup
        if (root != null) applyRtlLayout(root)
        return builder
    }
}
