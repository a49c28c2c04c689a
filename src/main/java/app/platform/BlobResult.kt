package app.platform

/**
 * Base class for result holders passed to blob store callbacks.
 *
 * @param status Operation result status
 * @param errorDescription Human-readable error description if applicable
 */
abstract class BlobResult(
    val status: SyncStatus,
    val errorDescription: String?
)
