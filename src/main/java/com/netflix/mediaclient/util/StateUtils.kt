package com.netflix.mediaclient.util

/**
 * State the logging agent resets when it starts its logging afresh
 * (LoggingService.reinitLogger): the time of the last reset.
 */
object StateUtils {
    @JvmStatic
    @Volatile
    var lastResetTime: Long = 0L
        private set

    @JvmStatic
    fun reset() {
        lastResetTime = System.currentTimeMillis()
    }
}
