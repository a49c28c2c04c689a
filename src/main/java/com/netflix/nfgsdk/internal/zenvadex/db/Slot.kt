/*
 * Stored save-slot record for one profile; only state and remote timestamp can change after
 * construction.
 */
package com.netflix.nfgsdk.internal.zenvadex.db

data class Slot(
    @JvmField val profileGuid: String,
    @JvmField val slotId: String,
    @JvmField val content: String?,
    @JvmField var state: Int,
    @JvmField val lastSnapshotId: String?,
    @JvmField val requestUuid: String?,
    @JvmField var remoteTimestamp: String?
) {
    /**
     * A slot that still has content is never terminal, whatever its state.
     */
    val isTerminalState: Boolean get() = content == null && (state == 1 || state == 3)
}
