package com.netflix.mediaclient.util

import android.os.Build

/** The device's Android release. */
object AndroidInfo {

    /** The API level, as text. */
    @JvmStatic
    fun getAndroidApiAsString(): String = Build.VERSION.SDK_INT.toString()
}
