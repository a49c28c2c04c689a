package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent

/** Intents that start the host app over again. */
object IntentFactory {

    /** The launch intent of the app [context] belongs to, as a new task; null if it has none. */
    @JvmStatic
    fun createIntent(context: Context): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
