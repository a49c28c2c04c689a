package com.netflix.mediaclient.util

/**
 * The reset the logging agent calls when it starts its logging afresh
 * (LoggingService.reinitLogger); it holds no state.
 */
object StateUtils {
    @JvmStatic
    fun reset() {
    }
}
