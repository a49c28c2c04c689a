package com.netflix.mediaclient.util

import android.content.Context

/** Writes the SDK's pending preference edits to disk ([SharedPrefs.runPrefTask]). */
class PrefsCommitTask(private val context: Context) : Runnable {
    override fun run() {
        SharedPrefs.commit2(context)
    }
}
