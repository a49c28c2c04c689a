/*
 * Wraps an optional display name and compares, hashes and prints by it alone; a null name hashes
 * to 0.
 */
package app.model3

class Tag(
  val displayName: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Tag) return false
    if (displayName != other.displayName) return false
    return true
  }

  override fun hashCode(): Int {
    return displayName?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Tag(displayName=$displayName)"
  }
}
