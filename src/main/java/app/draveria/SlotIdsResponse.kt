/*
 * Pairs a sync status with the slot ids listed for it.
 */
package app.draveria

import app.platform.SyncStatus

data class SlotIdsResponse(
    val responseStatus: SyncStatus,
    val slotIds: List<String>
)
