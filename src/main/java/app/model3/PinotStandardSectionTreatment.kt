/*
 * Fragment data holding one id string; two instances are equal, hash alike and print alike exactly
 * when their ids match.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

class PinotStandardSectionTreatment(
  @JvmField val id: String,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotStandardSectionTreatment) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "PinotStandardSectionTreatment(id=$id)"
  }
}
