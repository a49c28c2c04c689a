package com.netflix.games.performance.crashreporting

/** Crash-reporter configuration for the engine's own reporter. */
interface CrashReportingExtendedApi {
    fun getCrashReporterConfig(): CrashReporterConfig

    fun getSymbolicationId(): String

    fun registerConfigChangeListener(listener: ConfigChangeListener)

    fun forceCrash()
}
