/*
 * Holds an optional error description; toString prints the schema-style type name.
 */
package app.ngp

data class OnNGPPlayerPrivacySelfPlayerBlockError(
  val description: String?,
) {
  override fun toString(): String = "OnNGPPlayerPrivacy_SelfPlayerBlockError(description=$description)"
}
