/*
 * Holds one non-null token string, compared by value as a data class.
 */
package app.ngp

public data class RenewedAccessToken(
  val token: String,
)
