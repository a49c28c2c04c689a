/*
 * A ViewFlipper whose detach swallows IllegalArgumentException from the superclass, logs it and
 * stops the automatic flipping.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.netflix.mediaclient.Log

class SafeViewFlipper : ViewFlipper {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            Log.d(ImageDataSource.vFS(""), ImageDataSource.vFS(""))
            // Stop the auto flipping.
            stopFlipping()
        }

    }

    companion object

}
