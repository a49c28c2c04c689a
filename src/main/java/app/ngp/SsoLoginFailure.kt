/*
 * Holds a required LoginFailureCause and an optional LocalizedString2; toString labels them
 * OnNGPSSOLoginFailure.
 */
package app.ngp

import app.graphql.schema.LoginFailureCause

data class SsoLoginFailure(
  val cause: LoginFailureCause,
  val localizedString: LocalizedString2?
) {
  override fun toString(): String = "OnNGPSSOLoginFailure(cause=$cause, localizedString=$localizedString)"
}
