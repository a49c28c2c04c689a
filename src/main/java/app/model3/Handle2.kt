/*
 * Holds an optional handle string; equality and hash depend only on fullHandle, and a null handle
 * hashes to 0.
 */
package app.model3

class Handle2(
  val fullHandle: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Handle2) return false
    return fullHandle == other.fullHandle
  }

  override fun hashCode(): Int {
    return fullHandle?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Handle(fullHandle=$fullHandle)"
  }
}
