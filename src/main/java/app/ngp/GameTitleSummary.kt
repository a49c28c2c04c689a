/*
 * Pairs a numeric game id with an optional, nullable title string.
 */
package app.ngp

data class GameTitleSummary(val gameId: Int, val title: String?) {
  override fun toString(): String = "Game(gameId=$gameId, title=$title)"
}
