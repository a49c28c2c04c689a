package notification

/**
 * A sink the SDK's notification side logs through (see app.util.TaggedLogSink); callers use no
 * members of it.
 */
interface NotificationSink
