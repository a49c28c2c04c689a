package app.model3

/**
 * Response object that WrapperAdapter3 reads and writes field by field.
 */
data class GameAdvisoryData(
  val player: GameContentAdvisory?,
)
