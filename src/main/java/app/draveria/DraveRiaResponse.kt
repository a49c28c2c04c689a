/*
 * Carries one slot read or delete outcome; nullable fields are set only by outcomes that supply
 * them.
 */
package app.draveria

import app.platform.SyncStatus

data class DraveRiaResponse(
    val responseStatus: SyncStatus,
    val slotId: String,
    val currentSnapshotId: String?,
    val base64String: String?,
    val errorDescription: String?,
    val requestUuid: String,
    val remoteTimestamp: String?,
)
