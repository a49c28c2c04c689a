package app.ngp

import app.graphql.schema.NgpReleaseStatus

/**
 * Information about the current platform game.
 *
 * @param ngpReleaseStatus The release status.
 * @param ngpGameSunset Information about the game being sunset.
 * @param game The game.
 */
data class NgpCurrentPlatformGame(
  val ngpReleaseStatus: NgpReleaseStatus?,
  val ngpGameSunset: NgpGameSunset?,
  val game: GameTitleSummary?,
)
