/*
 * Read result: the blob contents plus an optional Conflict.
 */
package com.netflix.games.storage.blobs

data class ReadPlayerBlobResult(val blobContainer: BlobContainer, val conflict: Conflict?)
