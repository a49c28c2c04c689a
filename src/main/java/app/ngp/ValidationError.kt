/*
 * Validation error branch for progress operations, with an optional description.
 */
package app.ngp

public data class ValidationError(
  public val description: String?,
) {
  override fun toString(): String = "OnNGPProgress_ValidationError(description=$description)"
}
