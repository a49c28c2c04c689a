package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent

/** Holds the application context the platform was made with; restarts the app. */
object AppUtils {
    @JvmStatic
    var appContext: Context? = null
        private set

    @JvmStatic
    fun configure(context: Context?) {
        appContext = context?.applicationContext ?: context
    }

    /** Starts the app's launch activity afresh and ends this process. */
    @JvmStatic
    fun restartApp(context: Context?) {
        val ctx = context ?: appContext ?: return
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ctx.startActivity(intent)
        Runtime.getRuntime().exit(0)
    }
}
