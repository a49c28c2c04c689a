package app.games.identity

/**
 * How one attempt at a queued profile request ended. INTERRUPTED (error -7) keeps the request for
 * later without retrying; FAILURE is retried.
 */
enum class LoadResult {
    SUCCESS,
    INTERRUPTED,
    FAILURE
}
