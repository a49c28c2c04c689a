/*
 * Wraps a nullable description; toString labels it OnNGPPlayer_PreferredLanguageInvalidError.
 */
package app.ngp

data class PreferredLanguageInvalidError(
  val description: String?
) {
  override fun toString(): String = "OnNGPPlayer_PreferredLanguageInvalidError(description=$description)"
}
