package app.telemetry

/**
 * The settings source as TelemetryApiImpl holds it; [AppSettingsSource] is the one
 * implementation.
 */
interface PlayerFlowCallable
