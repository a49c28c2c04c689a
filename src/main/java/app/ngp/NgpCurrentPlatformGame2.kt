/*
 * Wraps one optional GameSummary, and toString prints the shorter name NgpCurrentPlatformGame.
 */
package app.ngp

data class NgpCurrentPlatformGame2(
  val game: GameSummary?
) {
  override fun toString(): String = "NgpCurrentPlatformGame(game=$game)"
}
