/*
 * Holds a type name and two nullable parts, a UPI configuration and a feature-unavailable value,
 * with equality, hashing and printing over all three fields.
 */
package app.model3

class PublicIdentityConfiguration(
  val typename: String,
  val onUPIConfiguration: OnUPIConfiguration?,
  val onFeatureUnavailable: OnFeatureUnavailable?,
) {
  /**
   * Two values are equal only when the type name and both parts match, with both parts null
   * counting as a match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicIdentityConfiguration) return false
    if (typename != other.typename) return false
    if (onUPIConfiguration != other.onUPIConfiguration) return false
    if (onFeatureUnavailable != other.onFeatureUnavailable) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // A null part adds 0. For example, with both parts null the hash is 31 * 31 *
    // typename.hashCode(), with normal Int overflow.
    result = 31 * result + (onUPIConfiguration?.hashCode() ?: 0)
    result = 31 * result + (onFeatureUnavailable?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    val result = StringBuilder("PublicIdentityConfiguration(")
    result.append("__typename=")
    result.append(typename)
    result.append(", ")
    result.append("onUPIConfiguration=")
    result.append(onUPIConfiguration)
    result.append(", ")
    result.append("onFeatureUnavailable=")
    result.append(onFeatureUnavailable)
    result.append(')')
    return result.toString()
  }
}
