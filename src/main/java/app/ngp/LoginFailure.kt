/*
 * Describes a failed login by its schema cause, an optional message object and the response
 * __typename, and toString prints all three under the label OnLoginFailure.
 */
package app.ngp

import app.graphql.schema.LoginFailureCause

public data class LoginFailure(
  public val cause: LoginFailureCause,
  public val message: Message?,
  public val __typename: String,
) {
  public override fun toString(): String =
      "OnLoginFailure(cause=" + cause + ", message=" + message + ", __typename=" + __typename + ")"
}
