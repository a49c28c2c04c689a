package app.telemetry

/**
 * The in-game event handler as TelemetryApiImpl holds it; [GameEventHandler] is the one
 * implementation.
 */
interface AchievementSource
