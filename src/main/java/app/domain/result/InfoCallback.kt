package app.domain.result

/** Callback notified when a leaderboard info operation completes. */
internal fun interface InfoCallback {
    /**
     * Receives the info result, whose info field may be null.
     */
    fun onInfoResult(result: InfoResult)
}
