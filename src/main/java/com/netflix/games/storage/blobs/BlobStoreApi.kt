/*
 * Asynchronous per-player save storage keyed by blob id: write, read, delete, list ids, and settle
 * a conflict by keeping the local or remote copy.
 */
package com.netflix.games.storage.blobs

import com.netflix.games.Callback

interface BlobStoreApi {
    fun writePlayerBlob(id: String, container: BlobContainer, callback: Callback<WritePlayerBlobResult>)

    fun readPlayerBlob(id: String, callback: Callback<ReadPlayerBlobResult>)

    fun deletePlayerBlob(id: String, callback: Callback<DeletePlayerBlobResult>)

    fun getPlayerBlobs(callback: Callback<List<String>>)

    fun resolveConflict(id: String, resolution: ConflictResolution, callback: Callback<Unit>)
}
