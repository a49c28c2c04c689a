/*
 * Pairs the remote and local copies of a blob.
 */
package com.netflix.games.storage.blobs

data class Conflict (val remote: BlobContainer, val local: BlobContainer)
