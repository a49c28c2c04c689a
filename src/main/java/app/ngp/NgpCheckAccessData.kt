/*
 * Wraps the nullable ngpCheckAccess result as Apollo mutation data. Two instances are equal when
 * their results are equal, and a null result hashes as 0.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

class NgpCheckAccessData(
  val ngpCheckAccess: NgpCheckAccess?,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpCheckAccessData) return false

    if (ngpCheckAccess != other.ngpCheckAccess) return false

    return true
  }

  override fun hashCode(): Int = ngpCheckAccess?.hashCode() ?: 0

  override fun toString(): String = "Data(ngpCheckAccess=$ngpCheckAccess)"
}
