/*
 * Holds a single token string as an immutable value with data-class equality.
 */
package app.ngp

public data class AccessToken(
  public val token: String,
)
