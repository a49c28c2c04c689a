package services

import app.result.LogSink

/**
 * A service the game-facing APIs run on: its name (the log tag of its calls) and the sink its
 * results are logged to.
 */
interface PlatformService {
    fun getServiceName(): String

    fun getLogSink(): LogSink
}
