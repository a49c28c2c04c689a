package app.gamesession

/**
 * The performance-test run of this process: whether one is configured (a user id and app version
 * stored in the preferences) and the id of its client-logging session once started.
 */
object CountCallable {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var sessionId: Long? = null
}
