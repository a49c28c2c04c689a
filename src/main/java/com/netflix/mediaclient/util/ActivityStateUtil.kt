package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** The main-thread handler the platform posts to, and where the app's activities stand. */
object ActivityStateUtil {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val handler: Handler = mainHandler

    /** Touches the main-thread handler so it exists before any agent runs. */
    @JvmStatic
    fun initialize() {
        mainHandler.looper
    }

    /** True on the main thread. */
    @JvmStatic
    fun checkState(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** True while one of the app's activities is in the foreground. */
    @JvmStatic
    fun isNetflixInForeground(): Boolean =
        NetflixPlatformProvider.netflixPlatform?.agentManager?.getActivityTracker()?.hasActivities() ?: false
}
