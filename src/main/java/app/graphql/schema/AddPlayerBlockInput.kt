/*
 * Carries one player id as the input for adding a player block.
 */
package app.graphql.schema

data class AddPlayerBlockInput(
  val playerId: String
) {
  override fun toString(): String = "NGPPlayerPrivacy_AddPlayerBlockInput(playerId=$playerId)"
}
