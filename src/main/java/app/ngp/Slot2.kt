/*
 * Identifies a slot by its client id and holds its current snapshot.
 */
package app.ngp

public data class Slot2(
  public val slotClientId: String,
  public val currentSnapshot: CurrentSnapshot,
) {
  override fun toString(): String = "Slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"
}
