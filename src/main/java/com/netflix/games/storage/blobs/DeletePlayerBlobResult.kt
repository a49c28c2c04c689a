/*
 * Result of a player blob delete, holding an optional Conflict.
 */
package com.netflix.games.storage.blobs

data class DeletePlayerBlobResult(val conflict: Conflict?)
