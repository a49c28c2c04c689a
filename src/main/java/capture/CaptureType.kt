package capture

/**
 * The kinds of performance metric [app.performance.CorePerformanceMetrics] can collect; each
 * configuration names one, and CorePerformanceMetrics.createMetric makes its collector.
 */
enum class CaptureType {
    ACHIEVEMENT_DEFINITION,
    ACTION_COROUTINE,
    ACHIEVEMENT_SOURCE,
    GAME,
    CURRENT_GAME_BILLBOARD_DEFAULTS,
    ACHIEVEMENT_ERROR_TYPE,
}
