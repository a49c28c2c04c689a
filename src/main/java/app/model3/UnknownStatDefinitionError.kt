/*
 * Holds only a type name, with equality and hashing based on it.
 */
package app.model3

class UnknownStatDefinitionError(
  val typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownStatDefinitionError) return false
    if (typename != other.typename) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed label differs from the class name, so output reads
    // OnNGPStat_UnknownStatDefinitionError(__typename=...).
    val result = StringBuilder("OnNGPStat_UnknownStatDefinitionError(")
    result.append("__typename=")
    result.append(typename)
    result.append(')')
    return result.toString()
  }
}
