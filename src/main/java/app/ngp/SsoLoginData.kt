/*
 * Holds the data of a mutation response that has one nullable login result. Equality compares that
 * result, and a null result hashes to 0.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

class SsoLoginData(
  val ngpSSOLogin: NgpSsoLogin?
) : Mutation.Data {
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is SsoLoginData) {
        false
      } else if (ngpSSOLogin != other.ngpSSOLogin) {
        false
      } else {
        true
      }

  override fun hashCode(): Int = ngpSSOLogin?.hashCode() ?:0
  override fun toString(): String = "Data(ngpSSOLogin=$ngpSSOLogin)"
}
