package autohandle

/**
 * How a gamer-handle request ended: the availability check (AVAILABLE, UNAVAILABLE) or the setting
 * of a handle (SUCCESS and the error kinds), each failing as FAILED, NETWORK_ERROR or UNKNOWN.
 */
enum class HandleAvailabilityResult {
    AVAILABLE,
    UNAVAILABLE,
    SUCCESS,
    FAILED,
    NETWORK_ERROR,
    EXTENSION_ERROR,
    GENERIC_ERROR,
    HANDLE_MODERATION,
    MODERATION_ALERT,
    VALIDATION_ERROR,
    UNKNOWN_TYPENAME,
    UNKNOWN,
}
