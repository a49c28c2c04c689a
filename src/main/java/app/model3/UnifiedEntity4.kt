/*
 * Pairs a typename with a MovieOrShowEntity; toString prints the name UnifiedEntity.
 */
package app.model3

data class UnifiedEntity4(
  val __typename: String,
  val movieOrShowEntity: MovieOrShowEntity,
) {
  override fun toString(): String =
    "UnifiedEntity(__typename=$__typename, movieOrShowEntity=$movieOrShowEntity)"
}
