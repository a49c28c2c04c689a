package app.flowcache

/**
 * Settings of the topic session of [FlowAgent], as the platform factory makes them:
 * (true, 1000L, false, false).
 */
data class EmptyValue(
    val enabled: Boolean,
    val intervalMs: Long,
    val flagB: Boolean,
    val flagC: Boolean,
)
