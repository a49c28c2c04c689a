/*
 * Wraps an optional tagline string with value equality; two instances with null taglines are
 * equal.
 */
package app.model3

class TaglineMessage(
  val tagline: String?
) {
  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TaglineMessage) return false

    if (tagline != other.tagline) return false
    return true
  }

  /**
   * A null tagline hashes to 0.
   */
  override public fun hashCode(): Int = tagline?.hashCode() ?: 0

  override public fun toString(): String = """TaglineMessage(tagline=$tagline)"""
}
