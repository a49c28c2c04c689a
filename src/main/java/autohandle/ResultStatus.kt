package autohandle

/** How a request for a suggested gamer handle ended. */
enum class ResultStatus {
    SUCCESS,
    FAILED,
    NETWORK_ERROR,
    POOL_EXHAUSTED,
    THROTTLED,
    UNKNOWN_TYPE,
    UNKNOWN_ERROR,
}
