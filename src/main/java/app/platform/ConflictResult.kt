/*
 * A blob result that can also carry the conflict found during a sync.
 */
package app.platform

import com.netflix.games.storage.blobs.Conflict

class ConflictResult(status: SyncStatus, val conflict: Conflict? = null, errorDescription: String? = null) : BlobResult(status, errorDescription)
