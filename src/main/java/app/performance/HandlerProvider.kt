package app.performance

/**
 * Gives the collectors and [CorePerformanceMetrics] the handler they post to; callers cast it to
 * [MainHandlerProvider].
 */
interface HandlerProvider
