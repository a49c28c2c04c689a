package app.model3

/**
 * Response object that NullableNodeAdapter2 reads and writes field by field.
 */
data class SubGameInfo(
  val subgame: SubGame?,
)
