package capture

/**
 * The listener a metric configuration hands to its collector. No member of it is called in this
 * tree; the configurations pass [app.performance.DefaultType].
 */
interface MetricsListener
