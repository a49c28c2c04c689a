/*
 * Represents a save-slot result tagged by __typename, with three nullable outcomes: a slot
 * conflict, a success carried as a Node, and a validation error. Equality and hashing cover the
 * type name and all three outcomes. toString labels the class NgpProgress_saveSlot.
 */
package app.ngp

class NgpProgressSaveSlot(
  val typename: String,
  val onNGPProgress_SlotConflictError: OnNGPProgressSlotConflictError?,
  val onNGPProgress_SaveSlotSuccess: Node?,
  val onNGPProgress_ValidationError: ValidationError?,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpProgressSaveSlot) return false
    if (typename != other.typename) return false
    if (onNGPProgress_SlotConflictError != other.onNGPProgress_SlotConflictError) return false
    if (onNGPProgress_SaveSlotSuccess != other.onNGPProgress_SaveSlotSuccess) return false
    if (onNGPProgress_ValidationError != other.onNGPProgress_ValidationError) return false
    return true
  }

  override fun hashCode(): Int {
    // Each absent outcome adds 0 after the multiply. With only the conflict set, the hash is
    // 31*(31*(31*h + c)) = 29791*h + 961*c, where h is the type-name hash and c the conflict hash.
    var result = typename.hashCode()
    result = 31 * result + (onNGPProgress_SlotConflictError?.hashCode() ?: 0)
    result = 31 * result + (onNGPProgress_SaveSlotSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPProgress_ValidationError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      """NgpProgress_saveSlot(__typename=$typename, onNGPProgress_SlotConflictError=$onNGPProgress_SlotConflictError, onNGPProgress_SaveSlotSuccess=$onNGPProgress_SaveSlotSuccess, onNGPProgress_ValidationError=$onNGPProgress_ValidationError)"""
}
