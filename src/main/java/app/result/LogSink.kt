package app.result

/**
 * The SDK's result-log sink: one instance is made at start-up and handed to each public API as its
 * event logger and log target. The helpers of app.valralio only wrap their messages lazily and
 * write nothing, so the sink itself holds no state.
 */
open class LogSink
