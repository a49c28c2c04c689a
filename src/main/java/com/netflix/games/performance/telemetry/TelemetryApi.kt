/*
 * Game-facing telemetry: logs in-game events and says whether player attribution applies.
 */
package com.netflix.games.performance.telemetry

interface TelemetryApi {
    fun logEvent(event: InGameEvent)

    fun shouldEnablePlayerAttribution(): Boolean
}
