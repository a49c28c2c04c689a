/*
 * Carries a required type name plus optional onGame and subGameInfo parts.
 */
package app.model3

data class UnifiedEntity3(
  val __typename: String,
  val onGame: OnGame?,
  val subGameInfo: SubGameInfo?,
)
