package app.ngp

/**
 * An error indicating a slot conflict.
 *
 * @param currentSnapshot The current snapshot, or null if there is none.
 */
data class OnNgpProgressSlotConflictError(
  val currentSnapshot: CurrentSnapshot3?,
) {
  /**
   * Reports OnNGPProgress_SlotConflictError; a missing snapshot prints as currentSnapshot=null.
   */
  override fun toString(): String = "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot)"
}
