/*
 * A blob result carrying only a sync status and an optional error description.
 */
package app.platform

class ErrorResult(status: SyncStatus, errorDescription: String? = null) : BlobResult(status, errorDescription)
