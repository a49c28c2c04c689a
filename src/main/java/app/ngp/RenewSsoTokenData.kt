/*
 * Mutation result wrapping a nullable renewSSOToken field, printed under the label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

data class RenewSsoTokenData(
  val renewSSOToken: RenewSSOToken?,
) : Mutation.Data {
  override fun toString(): String = "Data(renewSSOToken=$renewSSOToken)"
}
