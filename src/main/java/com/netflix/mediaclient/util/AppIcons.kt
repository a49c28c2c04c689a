package com.netflix.mediaclient.util

import android.content.Context

/** The host game's own icon, which the SDK menu shows. */
object AppIcons {
    /** The resource id of the app's launcher icon (0 when it has none). */
    @JvmStatic
    fun iconResId(context: Context): Int = context.applicationInfo.icon
}
