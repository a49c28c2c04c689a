/*
 * Immutable value holder for a slot client id and a last snapshot id, compared and hashed by both
 * strings.
 */
package app.ngp

class DeleteSlotSuccess(
  val slotClientId: String,
  val lastSnapshotId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteSlotSuccess) return false
    if (slotClientId != other.slotClientId) return false
    if (lastSnapshotId != other.lastSnapshotId) return false
    return true
  }

  /**
   * Standard 31-multiplier combine: with field hashes a and b the result is 31*a + b, wrapping
   * silently on Int overflow.
   */
  override fun hashCode(): Int {
    var result = slotClientId.hashCode()
    result = 31 * result + lastSnapshotId.hashCode()
    return result
  }

  override fun toString(): String {
    return "OnNGPProgress_DeleteSlotSuccess(slotClientId=$slotClientId, lastSnapshotId=$lastSnapshotId)"
  }
}
