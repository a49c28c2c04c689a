package app.performance

import capture.MetricsListener

/** The metrics listener of the predefined configurations in [CorePerformanceMetrics]. */
object DefaultType : MetricsListener
