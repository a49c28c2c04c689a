package com.netflix.mediaclient.util

import android.content.Context

/** Display facts of this device that the storage agent's start reads (see [DeviceInfo] for the rest). */
object DeviceInfoHelper {
    /** The screen density in dots per inch, as the display metrics give it. */
    @JvmStatic
    fun getDensityDpi(context: Context): Int = context.resources.displayMetrics.densityDpi
}
