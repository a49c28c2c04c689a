/*
 * Wraps an optional Image and compares, hashes and prints by that image alone; a null image hashes
 * to 0.
 */
package app.model3

class Icon(
  val image: Image?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Icon) return false
    if (image != other.image) return false
    return true
  }

  override fun hashCode(): Int {
    return image?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Icon(image=$image)"
  }
}
