package app.valralio

import app.result.LogSink

/** The SDK's result-log sink as the logging scopes see it; see [LogSink]. */
typealias EventLogger = LogSink

/** The same sink, as [app.util.TaggedLogSink] names it. */
typealias ResultLogTarget = LogSink
