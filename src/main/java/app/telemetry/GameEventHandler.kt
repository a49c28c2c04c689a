/*
 * Tracks sub-gameplay start and stop events and keeps the current sub-gameplay id on the shared
 * GameAppContext. handleEvent matches the event's type name. A start event reads an integer from
 * the event data and stores it, and a stop event clears the stored id. Each change is written to
 * the logger, which is stored as an EventLogger but cast back to LogSink to log.
 */
package app.telemetry

import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.AccessEventLogger
import app.gamesession.GamePlayerSession
import app.result.LogSink
import app.valralio.EventLogger
import app.valralio.logWarningMessage
import com.netflix.nfgsdk.internal.GameAppContext
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

class GameEventHandler(logger: LogSink, reporter: AccessEventLoggerImpl, sessionProvider: GamePlayerSession, appContext: GameAppContext) : AchievementSource {
    @JvmField
    val logger: EventLogger = logger

    @JvmField
    val reporter: AccessEventLogger = reporter

    @JvmField
    val sessionProvider: GamePlayerSession = sessionProvider

    @JvmField
    val appContext: GameAppContext = appContext

    /**
     * Events whose type name matches neither branch pass through without any effect.
     */
    fun handleEvent(event: JsonInGameEvent) {
        val tag = _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`_ۡ۳ێ_ېۂ۴`(10358)
        when (event.clTypeName) {
            u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ہۡ۱ۨۥ`(10357) -> {
                // optInt falls back to -1 when the key is missing or not an int, so such a start
                // event leaves the stored id unchanged and logs nothing.
                val statusCode = event.eventData.optInt(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(4901), -1)
                if (statusCode != -1) {
                    (logger as LogSink).logWarningMessage(tag, "Sub Game play started: " + statusCode)
                    appContext.subGameplayId = statusCode
                }
            }
            "game.mobile.SubGameplayStop" -> {
                (logger as LogSink).logWarningMessage(tag, _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(10359))
                // Setting null marks that no sub-gameplay is running until the next start event.
                appContext.subGameplayId = null
            }
        }
    }
}
