package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build

/** Facts about the app and device that the screens ask for, and the app reset after a fatal state. */
object AchievementSource {
    /** The running OS version and its build time (seconds), which the sign-in screen checks the device against. */
    @JvmStatic
    val versionName: String? = Build.VERSION.RELEASE

    @JvmStatic
    val buildTimestamp: Long = Build.TIME / 1000

    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isTablet(context: Context): Boolean = DeviceInfo.isTablet(context)

    /** The activity that would handle [intent], or null when none is installed. */
    @JvmStatic
    fun resolveActivity(context: Context, intent: Intent): ComponentName? = intent.resolveActivity(context.packageManager)

    /** Starts the app afresh. */
    @JvmStatic
    fun reset(application: Application) {
        AppUtils.restartApp(application)
    }
}
