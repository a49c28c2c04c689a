/*
 * Pairs a slot's client id with its current snapshot; toString uses the schema-style type name.
 */
package app.ngp

data class OnNGPProgressSlot(
  val slotClientId: String,
  val currentSnapshot: CurrentSnapshot5,
) {
  override fun toString(): String = "OnNGPProgress_Slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"
}
