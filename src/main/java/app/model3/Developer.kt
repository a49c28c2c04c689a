/*
 * Wraps one optional name with value equality; a null name hashes to 0 and equals any other
 * Developer whose name is null.
 */
package app.model3

public class Developer(
  public val name: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Developer) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = name?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = "Developer(name=$name)"
}
