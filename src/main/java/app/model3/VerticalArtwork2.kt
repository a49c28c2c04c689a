/*
 * Holds a GraphQL type name together with its required basic image.
 */
package app.model3

data class VerticalArtwork2(
  val __typename: String,
  val basicImage: BasicImage
) {
  override fun toString(): String = "VerticalArtwork(__typename=$__typename, basicImage=$basicImage)"
}
