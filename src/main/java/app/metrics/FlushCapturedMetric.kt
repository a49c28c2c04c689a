package app.metrics

/** Marks a metric that captures at every flush, in the foreground as well as in the background. */
interface FlushCapturedMetric
