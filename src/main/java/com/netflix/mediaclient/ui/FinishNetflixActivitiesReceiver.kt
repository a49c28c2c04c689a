/*
 * Finishes the held activity on a broadcast whose action matches the decoded action string, and
 * logs any other action as a warning.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

/**
 * Holds the activity strongly, so NetflixActivity unregisters it in onDestroy.
 */
internal class FinishNetflixActivitiesReceiver(val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AccessibilityUtils.decode("") -> activity.finish()
            else -> Log.warn(AccessibilityUtils.decode(""), AccessibilityUtils.decode("") + intent.action)
        }
    }

    companion object {
        const val ACTION_FINISH_ACTIVITY = ""
        const val TAG = ""
    }
}
