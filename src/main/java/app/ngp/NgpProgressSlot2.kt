/*
 * Pairs a slot's client id with its current snapshot, both required. Equality needs both to match,
 * and the hash is 31 times the id hash plus the snapshot hash, so a different snapshot usually
 * changes it.
 */
package app.ngp

public class NgpProgressSlot2(
  public val slotClientId: String,
  public val currentSnapshot: CurrentSnapshot4,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NgpProgressSlot2) {
      return false
    }
    if (slotClientId != other.slotClientId) {
      return false
    }
    if (currentSnapshot != other.currentSnapshot) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = slotClientId.hashCode()
    result = 31 * result + currentSnapshot.hashCode()
    return result
  }

  public override fun toString(): String =
      "NgpProgress_slot(slotClientId=${slotClientId}, currentSnapshot=${currentSnapshot})"
}
