/*
 * Success branch that carries the vended player authorization code as a string.
 */
package app.ngp

public data class VendPlayerAuthorizationCodeSuccess(
  public val code: String,
) {
  override fun toString(): String = "OnNGPVendPlayerAuthorizationCodeSuccess(code=$code)"
}
