/*
 * Wraps one optional image with value equality: two avatars are equal when their images are equal,
 * both null included.
 */
package app.model3

public class Avatar(
  public val image: Image2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Avatar) return false
    if (image != other.image) return false
    return true
  }

  override fun hashCode(): Int {
    var result = image?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "Avatar(image=$image)"
}
