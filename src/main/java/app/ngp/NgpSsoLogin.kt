/*
 * Holds an SSO login result as a __typename plus nullable success and failure branches; toString
 * labels it NgpSSOLogin.
 */
package app.ngp

data class NgpSsoLogin(
  val __typename: String,
  val onNGPSSOLoginSuccess: ItemFragment?,
  val onNGPSSOLoginFailure: SsoLoginFailure?
) {
  override fun toString(): String =
    "NgpSSOLogin(__typename=$__typename, onNGPSSOLoginSuccess=$onNGPSSOLoginSuccess, onNGPSSOLoginFailure=$onNGPSSOLoginFailure)"
}
