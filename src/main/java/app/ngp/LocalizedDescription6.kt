/*
 * Wraps one optional string and compares by that value. A null value hashes to 0, so two empty
 * wrappers are equal and hash alike.
 */
package app.ngp

class LocalizedDescription6(
  val value: String?
) {
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is LocalizedDescription6) {
        false
      } else if (value != other.value) {
        false
      } else {
        true
      }

  override fun hashCode(): Int {
    val result: Int = if (value == null) 0 else value.hashCode()
    return result
  }

  override fun toString(): String = "LocalizedDescription1(value=$value)"
}
