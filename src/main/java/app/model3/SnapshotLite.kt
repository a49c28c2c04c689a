/*
 * Holds fragment data with an id and a creation timestamp typed as Any. @JvmField exposes both to
 * Java as plain fields.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class SnapshotLite(
  @JvmField
  val createTimestamp: Any,
  @JvmField
  val id: String,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SnapshotLite) return false
    if (id != other.id) return false
    if (createTimestamp != other.createTimestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from id, not the first declared field, which matches the order equals
    // compares in.
    var result = id.hashCode()
    result = 31 * result + createTimestamp.hashCode()
    return result
  }

  override fun toString(): String {
    val result = StringBuilder("SnapshotLite(")
    result.append("id=")
    result.append(id)
    result.append(", ")
    result.append("createTimestamp=")
    result.append(createTimestamp)
    result.append(')')
    return result.toString()
  }
}
