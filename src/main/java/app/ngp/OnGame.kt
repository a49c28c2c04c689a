/*
 * Groups a game's __typename with six required sub-fragments covering details, media and
 * installation data, so building one needs every part present.
 */
package app.ngp

import app.model3.GameArtwork
import app.model3.GameBillboard
import app.model3.GameDetails
import app.model3.GameInstallationInfo
import app.model3.GameSummaryData
import app.model3.GameTrailer

data class OnGame(
  val __typename: String,
  val gameDetails: GameDetails,
  val gameSummary: GameSummaryData,
  val gameBillboard: GameBillboard,
  val gameTrailer: GameTrailer,
  val gameInstallationInfo: GameInstallationInfo,
  val gameArtwork: GameArtwork,
)
