/*
 * Data class wrapping an optional current snapshot, printed as OnNGPProgress_SlotConflictError.
 */
package app.ngp

data class OnNGPProgressSlotConflictError(
	   val currentSnapshot: CurrentSnapshot2?
) {
    override fun toString(): String = "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot)"
}
