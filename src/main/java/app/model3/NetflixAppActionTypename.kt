/*
 * Holds a __typename string; toString prints it under a fixed label.
 */
package app.model3

data class OnPinotNavigateToNetflixAppActionTypename(
  val __typename: kotlin.String,
) {
  override fun toString(): kotlin.String = "OnPinotNavigateToNetflixAppAction(__typename=" + __typename + ")"
}
