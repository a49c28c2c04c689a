package app.platform

import com.netflix.games.errors.ErrorCodes

/**
 * Outcome of a cloud-save operation, as its results and callbacks report it. [code] is the public
 * error code (ErrorCodes) that a failed result hands to the game; 0 for the outcomes reported as data.
 * ZenvaDexSync.processAction branches on the ordinal: 0 a slot the server no longer has (deleted
 * locally, reported as success), 1 a conflict, 3 and 12 a failure whose description is passed on.
 */
enum class SyncStatus(val code: Int) {
    ERROR_NOT_FOUND(ErrorCodes.BlobStore.BLOB_NAME_NOT_FOUND),
    CONFLICT(0),
    SUCCESS(0),
    ERROR_VALIDATION(ErrorCodes.BlobStore.BLOB_NAME_INVALID),
    OK(0),
    EMPTY(ErrorCodes.BlobStore.BLOB_NAME_NOT_FOUND),
    NOT_FOUND(ErrorCodes.BlobStore.BLOB_NAME_NOT_FOUND),
    SLOT_NOT_FOUND(ErrorCodes.BlobStore.BLOB_NAME_NOT_FOUND),
    INVALID_DATA(ErrorCodes.BlobStore.BLOB_NAME_INVALID),
    PROFILE_MISMATCH(ErrorCodes.Common.INTERRUPTED_BY_PLAYER_SWITCH),
    OTHER_PROFILE(ErrorCodes.Common.INTERRUPTED_BY_PLAYER_SWITCH),
    NOT_READY(ErrorCodes.Common.PLATFORM_NOT_INITIALIZED),
    NO_PROFILE(ErrorCodes.Common.PLAYER_NOT_SELECTED),
    OFFLINE(ErrorCodes.Common.NETWORK),
    TIMEOUT(ErrorCodes.Common.TIMEOUT),
    STORAGE_FULL(ErrorCodes.Common.DISK_ACCESS),
    FAILURE(ErrorCodes.Common.INTERNAL),
    ERROR_UNKNOWN(ErrorCodes.Common.INTERNAL),
    UNKNOWN_ERROR(ErrorCodes.Common.INTERNAL),
    UNKNOWN(ErrorCodes.Common.INTERNAL),
}
