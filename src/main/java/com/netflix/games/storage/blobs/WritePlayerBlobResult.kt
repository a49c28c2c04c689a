/*
 * Result of a player blob write, holding an optional Conflict.
 */
package com.netflix.games.storage.blobs

data class WritePlayerBlobResult(val conflict: Conflict?)
