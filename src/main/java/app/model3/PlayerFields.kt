/*
 * Holds a required id and an optional PublicIdentity3 as fragment data, with equality and hashing
 * over both.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class PlayerFields(
  val id: String,
  val publicIdentity: PublicIdentity3?
) : Fragment.Data {
  /**
   * Two instances match only when both the id and publicIdentity are equal.
   */
  override public fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerFields) return false

    if (id != other.id) return false
    if (publicIdentity != other.publicIdentity) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = id.hashCode()
    // A null publicIdentity contributes 0 to the hash.
    result = 31 * result + (publicIdentity?.hashCode() ?: 0)
    return result
  }

  override public fun toString(): String =
      """PlayerFields(id=$id, publicIdentity=$publicIdentity)"""
}
