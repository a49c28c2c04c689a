package app.flowcache

/**
 * Settings of the topic session of [FlowAgent], as the platform factory makes them:
 * (true, 1000L, false, false). The session reads none of them.
 */
class EmptyValue(
    enabled: Boolean,
    intervalMs: Long,
    flagB: Boolean,
    flagC: Boolean,
)
