package app.platform

import com.netflix.games.storage.blobs.Conflict

/**
 * Result holder for delete operations.
 *
 * @param status Operation result status
 * @param conflict Conflict data if a conflict occurred
 * @param errorDescription Human-readable error description if applicable
 */
class DeleteResult(status: SyncStatus, val conflict: Conflict? = null, errorDescription: String? = null) : BlobResult(status, errorDescription)
