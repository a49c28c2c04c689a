/*
 * Suspend callable that stores payload as the slot request for owner's game and device.
 */
package zenvadex

internal class PendingSyncLambda(
    private val owner: SlotConflictResolver,
    private val payload: String) {

    suspend operator fun invoke() {
        owner.store.updateSlotRequest(owner.gameId, owner.deviceId, payload)
    }
}
