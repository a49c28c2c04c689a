package app.platform

/** Outcome of a cloud-save operation, as its results and callbacks report it. */
enum class SyncStatus {
    SUCCESS,
    OK,
    EMPTY,
    CONFLICT,
    NOT_FOUND,
    SLOT_NOT_FOUND,
    ERROR_NOT_FOUND,
    ERROR_VALIDATION,
    INVALID_DATA,
    PROFILE_MISMATCH,
    OTHER_PROFILE,
    NOT_READY,
    NO_PROFILE,
    OFFLINE,
    TIMEOUT,
    STORAGE_FULL,
    FAILURE,
    ERROR_UNKNOWN,
    UNKNOWN_ERROR,
    UNKNOWN,
}
