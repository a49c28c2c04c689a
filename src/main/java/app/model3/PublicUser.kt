/*
 * Fragment data carrying an id and an optional PublicIdentity, compared on both fields.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class PublicUser(
  @JvmField val id: String,
  @JvmField val publicIdentity: PublicIdentity?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicUser) return false
    if (id != other.id) return false
    if (publicIdentity != other.publicIdentity) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // Uses a 31-multiplier hash over both fields, with a null publicIdentity contributing 0, so it
    // agrees with equals.
    result = 31 * result + (publicIdentity?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PublicUser(id=$id, publicIdentity=$publicIdentity)"
  }
}
