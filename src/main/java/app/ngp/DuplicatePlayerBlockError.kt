/*
 * Holds the optional description of a duplicate player block error, with a labelled string form.
 */
package app.ngp

data class DuplicatePlayerBlockError(
    val description: String?
) {
  override fun toString(): String = "OnNGPPlayerPrivacy_DuplicatePlayerBlockError(description=$description)"
}
