package com.netflix.mediaclient.util

import android.os.Build

/** Facts about the Android release the app runs on. */
object AndroidUtils {
    /** The API level of the device. */
    @JvmStatic
    fun getAndroidVersion(): Int = Build.VERSION.SDK_INT
}
