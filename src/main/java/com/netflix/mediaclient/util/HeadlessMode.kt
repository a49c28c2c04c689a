package com.netflix.mediaclient.util

import android.app.ActivityManager
import android.content.Context

/**
 * Whether the SDK runs headless, driven by a test harness rather than a player: then the user
 * agent takes its sign-in from the harness's broadcasts.
 */
object HeadlessMode {
    @JvmStatic
    fun isHeadless(context: Context): Boolean = ActivityManager.isRunningInTestHarness()
}
