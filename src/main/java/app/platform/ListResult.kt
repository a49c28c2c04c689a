package app.platform

/**
 * Result holder for list operations.
 *
 * @param slotIds List of slot IDs for the current profile
 * @param status Operation result status
 * @param errorDescription Human-readable error description if applicable
 */
class ListResult(val slotIds: List<String>, status: SyncStatus, errorDescription: String? = null) : BlobResult(status, errorDescription)
