/*
 * Carries the optional description of a preferred-language reset error.
 */
package app.ngp

data class ResetLanguageError(val description: String?) {
  override fun toString(): String = "OnNGPPlayer_ResetPreferredLanguageError(description=$description)"
}
