package app.platform

import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.Conflict

/**
 * Result holder for read operations.
 *
 * @param container Blob container with the save data
 * @param status Operation result status
 * @param conflict Conflict data if a conflict occurred
 * @param errorDescription Human-readable error description if applicable
 */
class ReadResult(val container: BlobContainer, status: SyncStatus, val conflict: Conflict? = null, errorDescription: String? = null) : BlobResult(status, errorDescription)
