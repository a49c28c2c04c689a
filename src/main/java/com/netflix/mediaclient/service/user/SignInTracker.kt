package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log

/** Marks the steps of a sign-in in the log, each with the time since the tracker was made. */
class SignInTracker {
    private val startTime = System.currentTimeMillis()

    fun mark(step: String) {
        Log.debugFormat(logTag, step, System.currentTimeMillis() - startTime)
    }

    companion object {
        private val logTag = StringDecoder.decode("")
    }
}
