package status

/** How a discovery page or section request ended. */
enum class Status {
    SUCCESS,
    NO_DATA,
    NETWORK_ERROR,
    REQUEST_ERROR,
}
