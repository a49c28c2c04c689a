/*
 * Holds an optional description, and toString prints it under the name
 * OnNGPProgress_ValidationError.
 */
package app.ngp

data class NgpProgressValidationError2(
  val description: String?
) {
  override fun toString(): String = "OnNGPProgress_ValidationError(description=$description)"
}
