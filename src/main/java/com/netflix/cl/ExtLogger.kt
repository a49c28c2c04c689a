package com.netflix.cl

/** Extra entry points of the client-logging sink. */
object ExtLogger {
    /**
     * Starts the logging afresh (LoggingService.reinitLogger): what is queued is sent first, so no
     * event of the earlier state is lost.
     */
    @JvmStatic
    fun reinitForVppa() {
        Logger.flush()
    }
}
