package app.metrics

/**
 * Marks a metric that captures once right after each reset while it runs, so every trace window
 * starts with a value of its own.
 */
interface DefaultValues
