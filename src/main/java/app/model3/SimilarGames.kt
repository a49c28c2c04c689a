package app.model3

/**
 * A similar game: its typename plus the two fragments read from the same object.
 */
data class SimilarGames(
  val __typename: String,
  val gameSummary: GameSummaryData,
  val gameArtwork: GameArtwork,
)
