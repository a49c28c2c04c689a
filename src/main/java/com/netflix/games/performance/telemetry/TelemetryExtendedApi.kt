package com.netflix.games.performance.telemetry

interface TelemetryExtendedApi {
    /** Send a client-logging event given by type name and JSON data. */
    fun sendCLEvent(name: String, jsonData: String)
}
