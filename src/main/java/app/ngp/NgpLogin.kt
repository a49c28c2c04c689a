/*
 * Login result with __typename and nullable success and failure branches.
 */
package app.ngp

data class NgpLogin(
  val __typename: String,
  val onLoginSuccess: RequiredObjectFieldData?,
  val onLoginFailure: LoginFailure?,
)
